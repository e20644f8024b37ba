/*
 * Declares an empty public class in app.filter with no fields or methods.
 */
package app.filter;

public class FilterCacheHolder {
}
