/*
 * Adds an element to a BoundedQueue only when it is not already there, returning false for a
 * duplicate; a null element fails with NullPointerException in contains.
 */
package boundedqueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedQueueKt {
   public static final <E> boolean addIfAbsent(@NotNull BoundedQueue<E> queue, E element) throws Throwable {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(queue, element, null, BoundedQueueKt.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(queue, "<this>");
        return queue.contains(element) ? false : queue.add(element);
    }
}
