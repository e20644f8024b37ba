/*
 * Mutable key and value pair, both null until assigned.
 */
package app.live;

public class RouteResult{
    public String key;
    public String value;
}
