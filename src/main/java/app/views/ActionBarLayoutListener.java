/*
 * One-shot global-layout listener that runs once the views have been measured and sets the title's
 * left and right margins so it sits centred between the bar's left and right views.
 */
package app.views;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.velbeno.gifshow.widget.KwaiActionBar;

public class ActionBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KwaiActionBar actionBar;

    public ActionBarLayoutListener(KwaiActionBar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onGlobalLayout() {
        // It unregisters itself first, so the margins are computed only on the first layout pass
        // after registration, even when centering is off.
        this.actionBar.titleView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (!this.actionBar.keepTitleCentered) {
            return;
        }
        int margin = 0;
        // Holds the width taken up by the right view at the bar's right edge. For example, a bar
        // width of 1080 with the right view starting at 960 gives 120.
        int leftMargin = this.actionBar.rightView != null ? this.actionBar.getMeasuredWidth() - this.actionBar.rightView.getLeft() : 0;
        int rightFull = this.actionBar.leftView != null ? this.actionBar.leftView.getRight() : 0;
        // Margins are set only when the title is a direct child of the bar, because the casts
        // below treat its params as RelativeLayout params.
        if (this.actionBar.titleView.getParent() == this.actionBar) {
            ((RelativeLayout.LayoutParams) this.actionBar.titleView.getLayoutParams()).rightMargin = leftMargin >= rightFull ? 0 : rightFull - leftMargin;
            if (rightFull < leftMargin) {
                margin = leftMargin - rightFull;
            }
            ((RelativeLayout.LayoutParams) this.actionBar.titleView.getLayoutParams()).leftMargin = margin;
        }
    }
}
