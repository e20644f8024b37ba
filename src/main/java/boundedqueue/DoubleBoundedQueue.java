/*
 * Splits recent elements from kept ones using two BoundedQueues. Add puts new elements into
 * primary, and when primary evicts or removes an element, KeepListener asks isNeedKeep whether to
 * copy it into secondary, skipping copies already there. toList returns secondary's contents
 * followed by primary's. This class attaches the listener only to primary, so elements evicted
 * from secondary are dropped without further notice.
 */
package boundedqueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleBoundedQueue<E> {
    @NotNull
    public final BoundedQueue<E> primary;
    @NotNull
    public final BoundedQueue<E> secondary;

    public DoubleBoundedQueue(int primaryCapacity, int secondaryCapacity, @NotNull Function1<? super E, Boolean> isNeedKeep) {
        Intrinsics.checkNotNullParameter(isNeedKeep, "isNeedKeep");
        BoundedQueue.Factory factory = BoundedQueue.Companion;
        this.primary = factory.createInstance(primaryCapacity);
        this.secondary = factory.createInstance(secondaryCapacity);
        // Passing this lets the listener reach secondary when primary drops an element.
        this.primary.setListener(new KeepListener<>(isNeedKeep, this));
    }

    public static final class KeepListener<E> implements EntryRemovedListener<E> {
        public final Function1<E, Boolean> isNeedKeep;
        public final DoubleBoundedQueue<E> queue;

        public KeepListener(Function1<? super E, Boolean> isNeedKeep, DoubleBoundedQueue<E> queue) {
            this.isNeedKeep = (Function1<E, Boolean>) isNeedKeep;
            this.queue = queue;
        }

        @Override
        public final void entryRemoved(@Nullable E e) {
            try {
                if (PatchProxy.applyVoidOneRefs(e, this, KeepListener.class, "1")) {
                    return;
                }
                // Null elements are never kept; any other element goes to secondary only when
                // isNeedKeep returns true.
                boolean keep = e != null ? this.isNeedKeep.invoke(e).booleanValue() : false;
                if (keep) {
                    DoubleBoundedQueue<E> queue2 = this.queue;
                    BoundedQueueKt.addIfAbsent(queue2.secondary, e);
                }
            } catch (Throwable thrown) {
                // addIfAbsent declares Throwable, which entryRemoved cannot, so failures are
                // rethrown unchanged as unchecked.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The erased cast lets a checked throwable leave without a throws clause; the
            // RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    public final void clear() {
        if (PatchProxy.applyVoid(this, DoubleBoundedQueue.class, "6")) {
            return;
        }
        this.secondary.clear();
        this.primary.clear();
    }

    @NotNull
    public final ArrayList<E> toList() {
        Object apply = PatchProxy.apply(this, DoubleBoundedQueue.class, "7");
        if (apply != PatchProxyResult.class) {
            return (ArrayList) apply;
        }
        ArrayList<E> tmp = new ArrayList<>();
        // Secondary goes first, so kept entries come before the current primary entries.
        tmp.addAll(this.secondary);
        tmp.addAll(this.primary);
        return tmp;
    }

    public final boolean add(E element) throws Throwable {
        Object applyOneRefs = PatchProxy.applyOneRefs(element, this, DoubleBoundedQueue.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Duplicates are checked only against primary, so an element already kept in secondary can
        // be added again.
        return BoundedQueueKt.addIfAbsent(primary, element);
    }

    public final boolean addAll(@NotNull DoubleBoundedQueue<E> elements) {
        Object applyOneRefs = PatchProxy.applyOneRefs(elements, this, DoubleBoundedQueue.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The non-short-circuit | runs both calls. The other queue's secondary goes in first, and
        // anything evicted from primary along the way passes through KeepListener.
        return this.primary.addAll(elements.secondary) | this.primary.addAll(elements.primary);
    }
}
