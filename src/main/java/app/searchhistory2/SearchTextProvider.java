/*
 * Single-method source of a hint string.
 */
package app.searchhistory2;

public interface SearchTextProvider {
    String getHint();
}
