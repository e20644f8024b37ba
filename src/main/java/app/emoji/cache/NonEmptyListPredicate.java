/*
 * Predicate that accepts a list only when CollectionUtils does not report it empty, for example
 * after loading nothing.
 */
package app.emoji.cache;

import java.util.List;

import app.rx.Predicate2;

import util.CollectionUtils;

public final class NonEmptyListPredicate implements Predicate2<List> {

    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(List entries) {
        return !CollectionUtils.isEmpty(entries);
    }

}
