/*
 * Styles the folded-comment header title when its view is bound. The title is drawn fake-bold only
 * outside dark mode, and its text color is taken from one pair of theme-picked resources in
 * ordinary light mode and from another pair when dark mode or high contrast is on. Every step
 * checks for a missing title view, so a layout without it is left alone.
 */
package app.accessor;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import org.jetbrains.annotations.NotNull;

import app.base2.DimensionUtils;
import app.comment.eggs.ViewStyleUtils;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ThemeState;
import utility.ViewBinder;

public final class FoldedHeaderStyler extends PresenterV2 {
    @Override
    public void doBindView(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, FoldedHeaderStyler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        TextView titleText = (TextView)ViewBinder.find(rootView, R.id.folded_comment_header_title);
        TextPaint titlePaint;
        if (titleText != null) {
            titlePaint = titleText.getPaint();
        } else {
            titlePaint = null;
        }

        if (titlePaint != null) {
            titlePaint.setFakeBoldText(!ThemeState.isDarkMode());
        }

        if (!ThemeState.isDarkMode() && !ThemeState.isHighContrast()) {
            if (titleText != null) {
                // pickByTheme chooses one of the two resource numbers from the context's theme,
                // and DimensionUtils.getColor resolves it to a color.
                titleText.setTextColor(DimensionUtils.getColor(ViewStyleUtils.pickByTheme(getContext(), 2131101448, 2131099925)));
            }
        } else {
            if (titleText != null) {
                titleText.setTextColor(DimensionUtils.getColor(ViewStyleUtils.pickByTheme(getContext(), 2131101519, 2131099990)));
            }
        }

    }
}
