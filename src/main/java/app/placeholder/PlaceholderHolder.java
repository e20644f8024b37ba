/*
 * Declares an empty class with no fields, constructors or behavior.
 */
package app.placeholder;

public class PlaceholderHolder {
}
