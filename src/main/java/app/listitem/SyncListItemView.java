/*
 * A React view group that only carries per-item settings: the module name, span count and sticky
 * flag, each through a plain getter and setter.
 */
package app.listitem;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;
import com.kwai.robust.PatchProxy;

public class SyncListItemView extends ReactViewGroup {

    public boolean stickyFlag = false;

    public int spanCount = 0;

    /**
     * Null until setModule is called; the span count defaults to 0 and the sticky flag to false.
     */
    public String module;

    public SyncListItemView(Context context) {
        super(context);
        // The constructor does nothing beyond this PatchProxy check.
        if (PatchProxy.applyVoidOneRefs(context, this, SyncListItemView.class, "1")) {
            return;
        }
    }


    public String getModule(){
        return module;
    }
    public int getSpanCount() {
        return this.spanCount;
    }

    public boolean getStickyFlag() {
        return this.stickyFlag;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setStickyFlag(boolean flag) {
        this.stickyFlag = flag;
    }

}
