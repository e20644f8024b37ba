/*
 * Empty class with no fields, methods or behavior.
 */
package app.krn2;

public class Placeholder {
}
