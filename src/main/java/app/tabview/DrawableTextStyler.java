/*
 * Kotlin Function1 that styles the label TextView of a PredictTabView. The label is bold unless
 * TabStyle reports regular text, and one themed color resource tints both a trailing icon and the
 * text. Sizes go through scaleWidth: a 14 by 14 icon with 2 of padding, plus a fixed 13dip text
 * size. Each step runs behind PatchProxy hooks, and the inline default runs only when every hook
 * answers PatchProxyResult.class.
 */
package app.tabview;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dsl.DisplayOptions;
import app.ui.factory.ViewHelper;

import graphics.DrawableUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.comment.eggs.ViewStyleUtils;

import tabstyle.TabStyle;

public final class DrawableTextStyler implements Function1 {
    public final PredictTabView owner;

    public DrawableTextStyler(PredictTabView owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        PredictTabView tabView = this.owner;
        TextView textView = (TextView) obj;
        // A patched result replaces the whole styling step, and onMethodExit is then skipped
        // because it sits only on the unpatched path.
        Object patched = PatchProxy.applyTwoRefsWithListener(tabView, textView, null, PredictTabView.class, "3");
        Unit result;
        if (patched != PatchProxyResult.class) {
            result = (Unit) patched;
        } else {
            textView.getPaint().setFakeBoldText(!TabStyle.isRegularText());
            // The first resource pair is used only when the text is not regular and the scheme is
            // not alternate; in every other case the second pair is used, and pickByTheme picks
            // one id of the pair from the view's context.
            int colorRes = !TabStyle.isRegularText() && !TabStyle.isAlternateScheme()
                    ? ViewStyleUtils.pickByTheme(textView.getContext(), 2131101448, 2131099925)
                    : ViewStyleUtils.pickByTheme(textView.getContext(), 2131101519, 2131099990);
            // Tinting with the same colorRes as the text keeps the icon and the label in one
            // color.
            Drawable drawable = DrawableUtils.getTintedDrawable(textView.getContext(), 2131231511, colorRes);
            if (drawable != null) {
                // Bounds are required because setCompoundDrawables draws with the drawable's own
                // bounds and does not use its intrinsic size.
                drawable.setBounds(0, 0, tabView.scaleWidth(textView, 14.0F), tabView.scaleWidth(textView, 14.0F));
            } else {
                drawable = null;
            }
            textView.setCompoundDrawablePadding(tabView.scaleWidth(textView, 2.0F));
            // The icon goes into the right slot, so it follows the text.
            textView.setCompoundDrawables(null, null, drawable, null);
            // Two patch layers come first, and only when both decline does ContextCompat resolve
            // colorRes to the ARGB value.
            Object patchedColor = PatchProxy.applyObjectInt(DisplayOptions.class, "96", tabView, textView, colorRes);
            int textColor;
            if (patchedColor != PatchProxyResult.class) {
                textColor = ((Number) patchedColor).intValue();
            } else {
                Object patchedDefaultColor = PatchProxy.applyObjectObjectInt(ViewHelper.DefaultImpls.class, "14", null, tabView, textView, colorRes);
                if (patchedDefaultColor != PatchProxyResult.class) {
                    textColor = ((Number) patchedDefaultColor).intValue();
                } else {
                    textColor = ContextCompat.getColor(textView.getContext(), colorRes);
                }
            }
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
            result = Unit.INSTANCE;
            PatchProxy.onMethodExit(PredictTabView.class, "3");
        }
        return result;
    }
}
