/*
 * Declares an empty class with no fields or methods.
 */
package app.usage;

public class Placeholder {
}
