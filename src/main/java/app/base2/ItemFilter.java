package app.base2;

/**
 * Predicate that decides whether an item is kept.
 */
public interface ItemFilter<T> {

    boolean accept(T t);
}
