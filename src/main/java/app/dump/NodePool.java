/*
 * Lets the dumper reuse DumpNode instances through one process-wide LinkedList. obtain takes the
 * head of the list and resets it with the new arguments, or builds a fresh node when the list is
 * empty. clearPool empties the list. Both methods synchronise on the list itself.
 */
package app.dump;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NodePool {
    @NotNull
    public static final NodePool INSTANCE = new NodePool();
    @NotNull
    public static final LinkedList<DumpNode> pool = new LinkedList<>();

    @NotNull
    public final LinkedList<DumpNode> getPool() {
        return pool;
    }

    public final void clearPool() {
        synchronized (pool) {
            NodePool.INSTANCE.getPool().clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @NotNull
    public final DumpNode obtain(@Nullable Object objValue, @NotNull String mFieldName, @NotNull Class<?> type, @Nullable DumpNode parent, int depth, int level, int count, @NotNull StringBuilder output) {
        Intrinsics.checkNotNullParameter(mFieldName, "fieldName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(output, "outList");
        DumpNode nodeToReturn = null;
        synchronized (pool) {
            // Reuse a pooled node when one is available
            if (!NodePool.INSTANCE.getPool().isEmpty()) {
                nodeToReturn = NodePool.INSTANCE.getPool().remove();
                nodeToReturn.reset(objValue, mFieldName, type, parent, depth, level, count, output);
            }
        }
        if (nodeToReturn != null) {
            return nodeToReturn;
        } else {
            return new DumpNode(objValue, mFieldName, type, parent, depth, level, count, output);
        }
    }
}
