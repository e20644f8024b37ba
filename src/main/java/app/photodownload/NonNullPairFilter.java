/*
 * A shared Predicate that keeps only Pairs whose first element is non-null; a non-Pair item throws
 * ClassCastException.
 */
package app.photodownload;

import android.util.Pair;

import io.reactivex.functions.Predicate;

public final class NonNullPairFilter implements Predicate {
    public static final NonNullPairFilter INSTANCE = new NonNullPairFilter();

    @Override
    public final boolean test(Object obj) {
        return ((Pair) obj).first != null;
    }
}
