package filter;

/**
 * One item that a popup filter tests.
 */
public class FilterItem {
}
