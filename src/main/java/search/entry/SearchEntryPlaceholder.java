/*
 * Declares an empty class with no fields or methods.
 */
package search.entry;

public class SearchEntryPlaceholder {
}
