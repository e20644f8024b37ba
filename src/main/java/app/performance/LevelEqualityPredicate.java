/*
 * Equality test for distinctUntilChanged that counts two levels as equal when compareTo returns 0;
 * both arguments are cast to Level, so a non-Level value throws ClassCastException.
 */
package app.performance;

import io.reactivex.functions.BiPredicate;

import app.refresh2.Level;

public final class LevelEqualityPredicate<T1, T2> implements BiPredicate<T1, T2> {
    public static final LevelEqualityPredicate SAME_LEVEL = new LevelEqualityPredicate<>();

    @Override
    public boolean test(T1 t1, T2 t2) {
        Level level1 = (Level) t1;
        Level level2 = (Level) t2;
        return level1.compareTo(level2) == 0;
    }
}
