/*
 * Empty class with no fields or methods; it adds no behavior.
 */
package app.log;

public class LogBase {
}
