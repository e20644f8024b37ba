package searchresult;

/**
 * One answer of the commodity search a scanned picture starts; the search page publishes it to its presenters.
 */
public class SearchResult {
}
