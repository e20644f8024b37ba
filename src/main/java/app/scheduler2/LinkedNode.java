/*
 * Node of a doubly linked list holding a TaskInfo value with nullable next and prev links. The
 * node does no linking of its own: callers wire neighbours through setNext and setPrev and must
 * keep both directions consistent, because setting one side never updates the other node.
 */
package app.scheduler2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import schedule.TaskInfo;

// Represents a node in a doubly linked list containing a value and references to neighboring nodes
public final class LinkedNode<V extends TaskInfo> {

    @NotNull
    public V value;

    @Nullable
    public LinkedNode<V> next;

    @Nullable
    public LinkedNode<V> prev;

    public LinkedNode(@NotNull V v) {
        // The delegated constructor clears both links, so value is the only field set here.
        this(null, null, 3, null);
        this.value = v;
    }

    @Nullable
    public final LinkedNode<V> getNext() {
        return this.next;
    }

    @Nullable
    public final LinkedNode<V> getPrev() {
        return this.prev;
    }

    @NotNull
    public final V getValue() {
        Object result = PatchProxy.apply(this, LinkedNode.class, "1");
        if (result != PatchProxyResult.class) {
            return (V) result;
        }

        return this.value;
    }

    public final void setNext(@Nullable LinkedNode<V> next) {
        this.next = next;
    }

    public final void setPrev(@Nullable LinkedNode<V> prev) {
        this.prev = prev;
    }

    /**
     * Ignores its arguments; both links end up null unless PatchProxy handles the call first.
     */
    public LinkedNode(LinkedNode next, LinkedNode prev, int mask, DefaultConstructorMarker marker) {
        if (!PatchProxy.applyVoidTwoRefs(null, null, this, LinkedNode.class, "3")) {
            this.next = null;
            this.prev = null;
        }
    }

    public LinkedNode() {
        this(null, null, 3, null);
    }
}
