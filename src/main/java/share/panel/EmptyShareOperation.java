/*
 * An ExecutableOp placeholder for panel items with nothing to run: it hands back the ItemInfo it
 * was built with, reports no extra info and does nothing on execute.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 空操作：只携带条目展示信息，execute() 不做任何事。
 */
public final class EmptyShareOperation implements share.panel.ExecutableOp {

    public final panel.PanelConfig.ItemInfo originalDisplay;

    public final panel.PanelConfig.ItemInfo operationDisplay;

    /**
     * 构造函数。
     * 保存条目的展示信息。
     */
    public EmptyShareOperation(panel.PanelConfig.ItemInfo originalDisplay) {
        this.originalDisplay = originalDisplay;
        // Both fields point to the same ItemInfo, and getTaskInfo returns operationDisplay.
        this.operationDisplay = originalDisplay;
    }

    /**
     * 返回条目的展示信息。
     */
    @java.lang.Override
    public panel.PanelConfig.ItemInfo getTaskInfo() {
        return operationDisplay;
    }

    /**
     * 空操作。
     */
    @java.lang.Override
    public void execute() {
    }

    /**
     * 无额外信息，返回 null。
     */
    @java.lang.Override
    @org.jetbrains.annotations.Nullable
    public java.util.Map<java.lang.String, java.lang.String> getExtraInfo() {
        // Unless PatchProxy supplies a map, the result is null, so callers must cope with a
        // missing extra-info map.
        Object o = PatchProxy.apply(this, EmptyShareOperation.class, "1");
        if (o != PatchProxyResult.class) {
            return (java.util.Map) o;
        }
        return null;
    }
}
