/*
 * Yields the entries of a LongObjectHashMap one per call as LongObjectPair values. It advances a
 * shared slot counter over occupied key slots and returns the zero-key entry, stored at index
 * $max, last; after that every call returns null.
 */
package util.primitive;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the next entry of the map after the slot, or null when all slots are visited.
 */
public final class LongObjectPairIterator extends Lambda<LongObjectPair<Object>> implements Function0<LongObjectPair<Object>> {
    public final LongObjectHashMap $map;
    public final Ref.IntRef $slot;
    public final int $max;

    @Nullable
    @Override
    public final LongObjectPair<Object> invoke() {
        int element = $slot.element;
        // The counter moves before each read, so it points at the slot last returned, and slot 0
        // is read only when the counter starts one below it.
        if (element < $max) {
            $slot.element = element + 1;
            while ($slot.element < $max) {
                long key = $map.keys[$slot.element];
                if (key != 0L) {
                    // A null value stored in an occupied slot makes this throw
                    // NullPointerException rather than return a pair.
                    Object value = Objects.requireNonNull($map.values[$slot.element]);
                    return Pairs.longObjectPair(key, value);
                }
                $slot.element++;
            }
        }
        if ($slot.element == $max && $map.hasZeroKey) {
            // Stepping past $max returns the zero key once; when hasZeroKey is false the counter
            // stays at $max and each call returns null.
            $slot.element++;
            Object value = Objects.requireNonNull($map.values[$max]);
            return Pairs.longObjectPair(0L, value);
        }
        return null;
    }

    public LongObjectPairIterator(LongObjectHashMap map, Ref.IntRef slot, int max) {
        super(0);
        $map = map;
        $slot = slot;
        $max = max;
    }
}
