/*
 * An empty class with no fields, methods or explicit constructors of its own.
 */
package report.timer;

public class EmptyHolder {
}
