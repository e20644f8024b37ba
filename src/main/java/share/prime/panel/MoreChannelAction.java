/*
 * Wraps the item info of the "more" entry as an ExecutableOp, so that entry goes through the same
 * binding and click reporting as the prime and second entries. execute has an empty body, so
 * tapping the entry only drives the listeners around it. getTaskInfo hands back the wrapped item,
 * which decides whether the panel is dismissed.
 */
package share.prime.panel;

import panel.PanelConfig;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ExecutableOp;

public final class MoreChannelAction implements ExecutableOp {

    @NotNull
    public PanelConfig.ItemInfo element;

    public MoreChannelAction(PanelConfig.ItemInfo itemInfo) {
        if (PatchProxy.applyVoidOneRefs(itemInfo, this, MoreChannelAction.class, "1")) {
            return;
        }
        this.element = itemInfo;
    }

    @Override
    public void execute() {
    }

    @Override
    @Nullable
    public Map<String, String> getExtraInfo() {
        Object apply = PatchProxy.apply(this, MoreChannelAction.class, "2");
        // A patch result replaces the default null extra info.
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return null;
    }

    @Override
    @NotNull
    public PanelConfig.ItemInfo getTaskInfo() {
        return this.element;
    }
}
