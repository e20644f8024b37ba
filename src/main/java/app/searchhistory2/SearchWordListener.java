/*
 * Receives the new search word when it changes.
 */
package app.searchhistory2;

public interface SearchWordListener {
    void onWordChanged(String searchWord);
}
