package search;

/**
 * One result of the search an ad's search card runs; the card host checks, titles and opens it.
 */
public class SearchResult {
}
