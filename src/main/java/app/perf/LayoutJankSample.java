/*
 * Tracks the view with the most layout passes. updateLayoutSample takes the react tag, class and
 * screen rectangle from an NsrShadowNode whose layout count beats the stored one, and restarts the
 * node's count after two seconds. hasValue is true once a non-zero tag is recorded. describe
 * yields "LayoutJank,tag,count,class,rect".
 */
package app.perf;

import android.graphics.Rect;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ui.viewops.NsrShadowNode;

public class LayoutJankSample implements PerfSample {
    public int reactTag;
    public String viewClass;
    public int layoutCount;
    public Rect screenRect;

    public LayoutJankSample() {
        if (PatchProxy.applyVoid(this, LayoutJankSample.class, "1")) return;

        this.viewClass = "";
        this.screenRect = new Rect();
    }

    @Override
    public boolean hasValue() {
        return this.reactTag != 0;
    }

    @Override
    public String describe() {
        Object result = PatchProxy.apply(this, LayoutJankSample.class, "3");
        return (result != PatchProxyResult.class)
                ? (String) result
                : "LayoutJank," + reactTag + "," + this.layoutCount + "," + viewClass + "," + screenRect;
    }

    public void updateLayoutSample(NsrShadowNode node, boolean skipRecoverFlag) {
        if (PatchProxy.applyVoidObjectBoolean(LayoutJankSample.class, "2", this, node, skipRecoverFlag)) return;

        // Replaces the stored view only when skipRecoverFlag is true and the node has strictly
        // more layouts than the current worst.
        if (skipRecoverFlag && this.layoutCount < node.getLayoutCount()) {
            this.layoutCount = node.getLayoutCount();
            this.reactTag = node.getReactTag();
            this.viewClass = node.getViewClass();
            // Converts position and size to edges: x 10, y 20, width 100 and height 50 give
            // Rect(10, 20, 110, 70).
            this.screenRect = new Rect(node.getScreenX(), node.getScreenY(),
                    node.getScreenX() + node.getScreenWidth(),
                    node.getScreenY() + node.getScreenHeight());
        }

        Object res = PatchProxy.apply(this, LayoutJankSample.class, "4");
        // Despite its name, duration holds the current elapsedRealtime unless PatchProxy supplies
        // a value.
        long duration = (res != PatchProxyResult.class) ? ((Number) res).longValue() : SystemClock.elapsedRealtime();

        // restart the layout count window every two seconds
        if (duration - node.getLayoutTime() > 2000) {
            // Example: a layoutTime of 1000 and a current time of 3500 differ by 2500, which
            // exceeds 2000, so the count is reset and layoutTime becomes 3500.
            node.resetLayoutCount();
            node.setLayoutTime(duration);
        }
    }
}
