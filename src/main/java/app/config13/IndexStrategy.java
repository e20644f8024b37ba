/*
 * A refresh strategy that reads a key from one child only: the child at index in the children
 * list. It returns whatever the ChildSelector callback reports for that child. currentIndex and
 * offset do not affect the result.
 */
package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

public final class IndexStrategy implements RefreshStrategy {
    @NotNull
    public static final IndexStrategy INSTANCE = new IndexStrategy();

    @NotNull
    @Override
    public RefreshTrigger getRefreshTrigger() {
        // Because this trigger is not DEFAULT, ConfigKey rejects any key using this strategy that
        // has no default value.
        return RefreshTrigger.SELECT_TAB_CHANGE;
    }

    @Nullable
    @Override
    public Reading<Object> select(@NotNull ConfigKey<Object> key, @NotNull List<? extends Tab> children, int index, int currentIndex, float offset, @NotNull Object callerInfo, @NotNull ChildSelector callback) {
        if(PatchProxy.isSupport(IndexStrategy.class)){
            Object value = PatchProxy.apply(new Object[]{key,children,index,currentIndex,offset,callerInfo,callback}, this, IndexStrategy.class,"1");
            if( value != PatchProxyResult.class)
                return (Reading<Object>)value;
        }

        // index must be within the list. An index outside 0 to size - 1 makes List.get throw
        // IndexOutOfBoundsException.
        Tab child = children.get(index);

        return callback.selectChild(child, key, callerInfo);
    }
}
