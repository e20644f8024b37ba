/*
 * Declares an empty class with no fields or methods.
 */
package app.constants2;

public class Placeholder {
}
