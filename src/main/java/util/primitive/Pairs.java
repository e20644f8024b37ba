/*
 * Static factories that build IntObjectPair, LongLongPair and LongObjectPair values; the map
 * iterators use them to wrap each entry.
 */
package util.primitive;

import org.jetbrains.annotations.NotNull;

public final class Pairs {

    @NotNull
    public static final <B> IntObjectPair<B> intObjectPair(int x, B y) {
        return new IntObjectPair<>(x, y);
    }

    @NotNull
    public static final LongLongPair longLongPair(long x, long y) {
        return new LongLongPair(x, y);
    }

    @NotNull
    public static final <B> LongObjectPair<B> longObjectPair(long x, B y) {
        return new LongObjectPair<>(x, y);
    }
}
