package app.listitem;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ViewManager;

/** Shadow node of a KdsSyncRenderListView; it keeps the manager that created it. */
public class KdsSyncRenderListShadowNode extends LayoutShadowNode {
    public final ViewManager<?, ?> viewManager;

    public KdsSyncRenderListShadowNode(ViewManager<?, ?> viewManager) {
        this.viewManager = viewManager;
    }
}
