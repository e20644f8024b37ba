/*
 * Single callback for a suggestion tap, carrying the parent word, the chosen sub-keyword and its
 * position.
 */
package app.searchhistory;

public interface SearchSuggestCallback {

    // suggest
    void onSuggestClick(String parentWord, String subKeyword, int position);
}
