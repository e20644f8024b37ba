/*
 * PopupWindow that places itself above its anchor, centred horizontally, with the arrow view
 * centred in the content. showAsDropDown first checks that the anchor, the container and the
 * activity can be used. It then moves the arrow and computes offsets from the measured container
 * size, so the container must be measured before it is shown.
 */
package ui.popup3;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

public class ArrowPopupWindow extends PopupWindow {

    /**
     * 5 dp converted to pixels once, when the class loads.
     */
    public static final int ARROW_MARGIN = DimensionUtils.dip2px(5.0F);

    public int contentWidth;

    public int verticalMargin;
    public int horizontalMargin;
    public int arrowWidth;
    public FrameLayout containerLayout;
    public Activity anchorActivity;
    public View.OnClickListener clickListener;
    public int verticalOffset;

    @Override
    public void showAsDropDown(View anchor) {
        if (PatchProxy.applyVoidOneRefs(anchor, this, ArrowPopupWindow.class, "11")) {
            return;
        }
        // Skipping here stops a popup from being shown for a missing anchor or container, or for a
        // page that is closing.
        if (isFinishing(anchor)) {
            return;
        }
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        // Measured sizes are 0 if the container has not been measured, which would place the popup
        // wrongly.
        int popWidth = containerLayout.getMeasuredWidth();
        int popHeight =  containerLayout.getMeasuredHeight();

        // 调整箭头位置
        updateArrowPosition();

        // Centres the popup on the anchor; for example, anchor width 200 and popup width 300 give
        // -50.
        int left = (anchorWidth - popWidth) / 2;
        // The drop-down offset is measured from the anchor's bottom, so moving up by both heights
        // puts the popup above it; for example, heights 100 and 80 with offset 10 give -190.
        int top = -(anchorHeight + popHeight) - verticalOffset;
        // This is the three-argument PopupWindow overload, not this override, so it does not loop.
        showAsDropDown(anchor, left, top);
    }

    // 锚点、容器或页面不可用时返回 true
    private boolean isFinishing(View anchor) {
        Object applyResult = PatchProxy.applyOneRefs(anchor, this, ArrowPopupWindow.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        if (anchor == null || containerLayout == null) {
            return true;
        }
        if (anchorActivity == null ||
                anchorActivity.isFinishing() ||
                anchorActivity.isDestroyed()) {
            return true;
        }
        return false;
    }

    private void updateArrowPosition() {
        if (PatchProxy.applyVoid(this, ArrowPopupWindow.class, "13")) {
            return;
        }

        View arrow = containerLayout.findViewById(R.id.arrow);
        // Integer division centres the arrow in the content; for example, content 120 and arrow 20
        // give x = 50. The container must contain R.id.arrow, or setX fails on null.
        arrow.setX((contentWidth - arrowWidth) / 2);
    }

}
