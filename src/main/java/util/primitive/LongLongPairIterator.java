/*
 * Yields the entries of a LongLongHashMap one per call as LongLongPair values. It walks the key
 * array through a shared slot counter and finishes with the zero key, whose value sits at index
 * $max, then returns null.
 */
package util.primitive;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the next entry of the map after the slot, or null when all slots are visited.
 */
public final class LongLongPairIterator extends Lambda<LongLongPair> implements Function0<LongLongPair> {
    public final LongLongHashMap $map;
    public final Ref.IntRef $slot;
    public final int $max;

    @Nullable
    @Override
    public final LongLongPair invoke() {
        int element = $slot.element;
        // The counter is advanced before reading, so a walk that includes slot 0 must start one
        // below it; with $max 8, slot 6 and keys[7] empty, the loop ends with the counter at 8.
        if (element < $max) {
            $slot.element = element + 1;
            while ($slot.element < $max) {
                long key = $map.keys[$slot.element];
                if (key != 0L) {
                    return Pairs.longLongPair(key, $map.values[$slot.element]);
                }
                $slot.element++;
            }
        }
        if ($slot.element == $max && $map.hasZeroKey) {
            // Moving past $max makes every later call return null instead of repeating the zero
            // key.
            $slot.element++;
            return Pairs.longLongPair(0L, $map.values[$max]);
        }
        return null;
    }

    public LongLongPairIterator(LongLongHashMap map, Ref.IntRef slot, int max) {
        super(0);
        $map = map;
        $slot = slot;
        $max = max;
    }
}
