/*
 * Runnable that sizes and styles the bottom-sheet navigation bar's title. It sums the widths of
 * the visible left and right icons, reserves the wider side on both edges of the inner root, then
 * caps or hides the title and applies the configured text, theme colour and style. Widths come
 * from View.getWidth, which returns 0 before layout, so this must run after the bar has been laid
 * out.
 */
package app.navbar;

import android.view.View;

import kotlin.ranges.RangesKt;

import com.kwai.kds.krn.api.page.view.KrnBottomSheetNavigationBar;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import app.base2.DimensionUtils;

import app.bottomsheet.BottomSheetConfig;

import util.ViewUtils;

import app.statusbar.BottomSheetUtils;

public final class TitleWidthUpdater implements Runnable {
    public final KrnBottomSheetNavigationBar navBar;
    public final BottomSheetConfig navItem;

    public TitleWidthUpdater(KrnBottomSheetNavigationBar navBar, BottomSheetConfig navItem) {
        this.navBar = navBar;
        this.navItem = navItem;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, TitleWidthUpdater.class, "1")) {
            return;
        }
        // Only the two left and two right side icons add this padding; closeIcon and rightIcon3
        // count their bare width.
        int iconPadding = DimensionUtils.getDimensionPixelSize(R.dimen.bottom_sheet_navigation_bar_icon_padding);
        int closeWidth = (navBar.closeIcon.getVisibility() == View.VISIBLE ?
                navBar.closeIcon.getWidth() : 0);
        int leftIcon1 = (navBar.leftIcon1.getVisibility() == View.VISIBLE ?
                iconPadding + navBar.leftIcon1.getWidth() : 0);
        int leftIcon2 = (navBar.leftIcon2.getVisibility() == View.VISIBLE ?
                iconPadding + navBar.leftIcon2.getWidth() : 0);
        int rightIcon1 = (navBar.rightIcon1.getVisibility() == View.VISIBLE ?
                iconPadding + navBar.rightIcon1.getWidth() : 0);
        int rightIcon2 = (navBar.rightIcon2.getVisibility() == View.VISIBLE ?
                iconPadding + navBar.rightIcon2.getWidth() : 0);
        int rightIcon3Width = (navBar.rightIcon3.getVisibility() == View.VISIBLE ?
                navBar.rightIcon3.getWidth() : 0);
        int leftWidth = closeWidth + leftIcon1 + leftIcon2;
        int rightWidth = rightIcon1 + rightIcon2 + rightIcon3Width;
        // keep the title centered: reserve the wider side on both sides
        int titleWidth = navBar.innerRoot.getWidth()
                - navBar.innerRoot.getPaddingLeft()
                - navBar.innerRoot.getPaddingRight()
                - RangesKt.coerceAtLeast(leftWidth, rightWidth) * 2;
        // Example: a root 1080 wide with 24 padding on each side, a left width of 96 and a right
        // width of 208 gives 1080-48-416 = 616 as the maximum width; a zero or negative result
        // hides the title instead.
        if (titleWidth > 0) {
            navBar.titleView.setMaxWidth(titleWidth);
        } else {
            // Nothing here makes the title visible again, yet text, colour and style are still
            // applied below.
            navBar.titleView.setVisibility(View.GONE);
        }
        navBar.titleView.setText(navItem.getTitle());
        navBar.titleView.setTextColor(BottomSheetUtils.getTitleColor(navBar.themeState));
        ViewUtils.applyTextStyle(navBar.titleView, 0, false);
    }
}
