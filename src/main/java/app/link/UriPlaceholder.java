/*
 * Declares an empty public class with no fields or methods.
 */
package app.link;

public class UriPlaceholder {
}
