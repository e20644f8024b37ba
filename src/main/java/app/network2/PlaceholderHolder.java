/*
 * Empty public class with no fields, methods or declared constructor.
 */
package app.network2;

public class PlaceholderHolder {
}
