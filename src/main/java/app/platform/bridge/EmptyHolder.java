/*
 * Declares an empty public class with no fields or methods.
 */
package app.platform.bridge;

public class EmptyHolder {
}
