/*
 * Callback that BoundedQueue calls with an element it has evicted, removed or dropped.
 */
package boundedqueue;

import org.jetbrains.annotations.Nullable;

public interface EntryRemovedListener<E> {
    void entryRemoved(@Nullable E e);
}
