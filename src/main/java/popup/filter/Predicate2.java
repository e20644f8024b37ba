/*
 * Single-method boolean test on one FilterItem.
 */
package popup.filter;

import filter.FilterItem;

public interface Predicate2 {
    boolean test(FilterItem value);
}
