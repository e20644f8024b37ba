/*
 * Declares an empty class with no fields or methods.
 */
package app.dalnevel;

public class TagPlaceholder {
}
