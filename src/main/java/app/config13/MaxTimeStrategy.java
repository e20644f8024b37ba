/*
 * A refresh strategy that asks the callback for a reading from every child and returns the
 * TimestampedReading with the largest timestamp. It returns null when the children list is empty,
 * or when no child yields a TimestampedReading. index, currentIndex and offset do not affect the
 * result.
 */
package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.reading.TimestampedReading;
import app.tree.view.Tab;

public final class MaxTimeStrategy implements RefreshStrategy {
    @NotNull
    public static final MaxTimeStrategy INSTANCE = new MaxTimeStrategy();

    @NotNull
    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.DEFAULT;
    }

    @Nullable
    @Override
    public Reading<Object> select(@NotNull ConfigKey<Object> key, @NotNull List<? extends Tab> children, int index, int currentIndex, float offset, @NotNull Object callerInfo, @NotNull ChildSelector callback) {
        if(PatchProxy.isSupport(MaxTimeStrategy.class)){
            Object value = PatchProxy.apply(new Object[]{key,children,index,currentIndex,offset,callerInfo,callback}, this,MaxTimeStrategy.class,"1");
            if( value != PatchProxyResult.class)
                return (Reading<Object>)value;
        }

        // Every child is visited, so selectChild runs once per child, even for children whose
        // reading is then discarded.
        Iterator<? extends Tab> iterator = children.iterator();
        TimestampedReading latestReading = null;

        // keep the child reading with the newest timestamp
        while(iterator.hasNext()) {
            Reading<Object> reading = callback.selectChild(iterator.next(), key, callerInfo);
            TimestampedReading<Object> childReading;
            // Null readings and readings that are not a TimestampedReading drop out here and can
            // never be chosen.
            if (reading instanceof TimestampedReading) {
                childReading = (TimestampedReading) reading;
            } else {
                childReading = null;
            }

            // The comparison is strictly greater-than, so on a tie the earlier child wins.
            // Timestamps 5, 9, 9 keep the first 9. Before any match the bar is -1, so a reading
            // stamped -1 or lower is never picked.
            if (childReading != null && childReading.getTimestamp() > (latestReading != null ? latestReading.getTimestamp() : -1L)) {
                latestReading = childReading;
            }
        }

        return latestReading;
    }
}
