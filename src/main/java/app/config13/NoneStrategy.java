/*
 * A refresh strategy that never reads from children: select returns null unless PatchProxy
 * supplies a replacement result.
 */
package app.config13;

import com.kwai.kcube.communication.upward.RefreshTrigger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

public final class NoneStrategy implements RefreshStrategy {
    @NotNull
    public static final NoneStrategy INSTANCE = new NoneStrategy();

    @NotNull
    @Override
    public RefreshTrigger getRefreshTrigger() {
        // The DEFAULT trigger lets keys using this strategy have a null default value.
        return RefreshTrigger.DEFAULT;
    }

    @Nullable
    @Override
    public Reading<Object> select(@NotNull ConfigKey<Object> key, @NotNull List<? extends Tab> children, int index, int currentIndex, float offset, @NotNull Object callerInfo, @NotNull ChildSelector callback) {
        if(PatchProxy.isSupport(NoneStrategy.class)){
            Object value = PatchProxy.apply(new Object[]{key,children,index,currentIndex,offset,callerInfo,callback}, this,NoneStrategy.class,"1");
            if( value != PatchProxyResult.class)
                return (Reading<Object>)value;
        }
        // The callback is never called, so no child is asked for a reading.
        return null;
    }
}
