/*
 * Pairs two FilterItem predicates, exposed as first and second.
 */
package popup.filter;

public interface FilterPair {
    Predicate2 first();
    Predicate2 second();
}
