/*
 * Static helpers for styling views: theme detection, text colour and drawable tinting, height
 * wrapping, and ViewStub lookup. The text setters use FasterTextView's own methods only while
 * FasterTextSwitch is enabled and otherwise cast to TextView. All helpers except isLightTheme
 * first run a PatchProxy check that can return early or supply the result. The dimension fields
 * are read once, when the class loads.
 */
package app.comment.eggs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.FasterTextView;

import device.DeviceUtil;
import app.base2.DimensionUtils;
import textopt.FasterTextSwitch;
import util.ColorUtils;
import util.ViewUtils;

public final class ViewStyleUtils extends PresenterV2 {

    /**
     * Pixel sizes are read from dimension resources at class initialisation. iconSizeMedium and
     * iconPadding use the same resource id, so they are always equal.
     */
    public static final int iconSizeSmall = DimensionUtils.getDimensionPixelSize(2131165553);

    public static final int iconSizeMedium = DimensionUtils.getDimensionPixelSize(2131165543);

    public static final int iconSizeLarge = DimensionUtils.getDimensionPixelSize(2131165770);

    public static final int iconPadding = DimensionUtils.getDimensionPixelSize(2131165543);

    public static final int iconMargin = DimensionUtils.getDimensionPixelSize(2131165748);

    /**
     * With a context, the answer comes from one colour resource: it is dark only when that colour
     * resolves exactly to opaque white, and any other colour means light. Without a context it
     * falls back to device settings.
     */
    public static boolean isDarkTheme(final Context context) {
        Object b = PatchProxy.applyOneRefs(context, null, ViewStyleUtils.class, "21");
        if (b != PatchProxyResult.class) {
            return (Boolean) b;
        }
        if (context == null) {
            Object object2 = PatchProxy.apply(null, ViewStyleUtils.class, "22");
            if (object2 != PatchProxyResult.class) {
                return (Boolean) object2;
            }
            // Light only when the device reports a light theme and dark is not forced. For
            // example, a light theme with forceDarkTheme set gives true.
            return (DeviceUtil.isLightTheme() && !DeviceUtil.forceDarkTheme) ? false : true;
        }
        // -1 is opaque white
        return ContextCompat.getColor(context, 2131105223) == Color.WHITE;
    }

    /**
     * Plain negation of isDarkTheme, including its null-context fallback.
     */
    public static boolean isLightTheme(final Context context) {
        return !isDarkTheme(context);
    }

    /**
     * Tints and resizes only the left compound drawable to 11.7dp square, shifted down 1px, and
     * then reassigns all four drawables so the view picks up the new bounds.
     */
    public static void applyDrawableTint(final TextView textView) {
        if (PatchProxy.applyVoidOneRefs(textView, null, ViewStyleUtils.class, "16")) {
            return;
        }
        if (textView == null) {
            return;
        }
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // Guards against a null array or one without four slots before slot 0 is indexed.
        if (compoundDrawables == null || compoundDrawables.length != 4) {
            return;
        }
        compoundDrawables[0].setTint(ContextCompat.getColor(textView.getContext(), 2131101513));
        // Bounds are set explicitly because setCompoundDrawables uses each drawable's current
        // bounds, unlike the intrinsic-bounds variant.
        compoundDrawables[0].setBounds(0, 1, DimensionUtils.dip2px(11.7f), DimensionUtils.dip2px(11.7f) + 1);
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Shorthand for wrapHeight with the 0.5dp top padding added.
     */
    public static void setWrapHeight(final View view) {
        if (PatchProxy.applyVoidOneRefs(view, null, ViewStyleUtils.class, "17")) {
            return;
        }
        wrapHeight(view, true);
    }

    /**
     * Uses the same colours for the text and the compound drawable tint.
     */
    public static void setTextColorAndTint(final TextView textView, final ColorStateList list) {
        if (PatchProxy.applyVoidTwoRefs(textView, list, null, ViewStyleUtils.class, "7")) {
            return;
        }
        applyTextColor(textView, list, true);
    }

    /**
     * A null view is ignored. Otherwise the view must be a TextView, unless it is a FasterTextView
     * and the switch is on.
     */
    public static void setViewTextColor(final View view, final ColorStateList list) {
        if (PatchProxy.applyVoidTwoRefs(view, list, null, ViewStyleUtils.class, "2")) {
            return;
        }
        if (view == null) {
            return;
        }
        if (FasterTextSwitch.isEnabled() && view instanceof FasterTextView) {
            ((FasterTextView) view).setTextColor(list);
        } else {
            ((TextView)view).setTextColor(list);
        }
    }

    /**
     * Both paths take minWidth in pixels. The FasterTextView path sets the View minimum width, and
     * the other path uses TextView.setMinWidth.
     */
    public static void setViewMinWidth(final View view, final int minWidth) {
        if (PatchProxy.applyVoidObjectInt(ViewStyleUtils.class, "5", null, view, minWidth)) {
            return;
        }
        if (FasterTextSwitch.isEnabled() && view instanceof FasterTextView) {
            view.setMinimumWidth(minWidth);
        } else {
            ((TextView)view).setMinWidth(minWidth);
        }
    }

    /**
     * A null view does nothing. Otherwise the same FasterTextView-or-TextView dispatch sets the
     * text.
     */
    public static void setViewText(final View view, final String text) {
        if (PatchProxy.applyVoidTwoRefs(view, text, null, ViewStyleUtils.class, "6")) {
            return;
        }
        if (view == null) {
            return;
        }
        if (FasterTextSwitch.isEnabled() && view instanceof FasterTextView) {
            ((FasterTextView) view).setText(text);
        } else {
            ((TextView)view).setText(text);
        }
    }

    /**
     * Toggles the paint's synthetic bold flag, which thickens glyphs without changing the
     * typeface, using the usual FasterTextView-or-TextView dispatch.
     */
    public static void setViewFakeBold(final View view, final boolean fakeBoldText) {
        if (PatchProxy.applyVoidObjectBoolean(ViewStyleUtils.class, "3", null, view, fakeBoldText)) {
            return;
        }
        if (view == null) {
            return;
        }
        if (FasterTextSwitch.isEnabled() && view instanceof FasterTextView) {
            ((FasterTextView)view).getPaint().setFakeBoldText(fakeBoldText);
        } else {
            ((TextView)view).getPaint().setFakeBoldText(fakeBoldText);
        }
    }

    /**
     * addTopPadding adds 0.5dp of top padding. Bottom padding is always cleared, and side padding
     * is kept.
     */
    public static void wrapHeight(final View view, final boolean addTopPadding) {
        if (PatchProxy.applyVoidObjectBoolean(ViewStyleUtils.class, "18", null, view, addTopPadding)) {
            return;
        }
        // Returns early for a null view, or when a second PatchProxy check, given the 13dp
        // minimum, returns true.
        if ((PatchProxy.isSupport(ViewStyleUtils.class)
             && PatchProxy.applyVoidThreeRefs(view, 13.0F, addTopPadding, null, ViewStyleUtils.class, "19")) || view == null) {
            return;
        }
        // The view must already have layout params. The height becomes WRAP_CONTENT, and
        // setLayoutParams requests a new layout.
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        // A 13dp minimum, converted to pixels, keeps the wrapped height from collapsing below it.
        view.setMinimumHeight(ViewUtils.dpToPx(view.getContext(), 13.0F));
        view.setPadding(view.getPaddingLeft(), addTopPadding ? ViewUtils.dpToPx(view.getContext(), 0.5F) : 0, view.getPaddingRight(), 0);
    }

    public static ColorStateList createTextColorStateList(final Context context, final int colorRes) {
        Object o = PatchProxy.applyObjectInt(ViewStyleUtils.class, "11", null, context, colorRes);
        if (o != PatchProxyResult.class) {
            return (ColorStateList) o;
        }
        // The half-alpha variant rounds to nearest: alpha 255 gives (int)(127.5 + 0.5) = 128, and
        // alpha 0 stays 0.
        int color = ContextCompat.getColor(context, colorRes);
        // Half-transparent variant used for the disabled, pressed, selected and checked states
        int halfAlphaColor = ColorUtils.withAlpha((int)(Color.alpha(color) * 0.5 + 0.5), color);
        // ColorStateList takes the first row that matches, so the empty catch-all row must stay
        // last. The negated state_enabled row matches a disabled view.
        int[][] states = {
                {-android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
                {android.R.attr.state_selected},
                {android.R.attr.state_checked},
                new int[0]
        };
        int[] colors = {halfAlphaColor, halfAlphaColor, halfAlphaColor, halfAlphaColor, color};
        return new ColorStateList(states, colors);
    }

    /**
     * Inflates the child only while it is still a ViewStub. Inflation removes the stub from the
     * hierarchy, so a repeat call finds no ViewStub and does nothing.
     */
    public static void inflateViewStub(final View view, final int id) {
        if (PatchProxy.applyVoidObjectInt(ViewStyleUtils.class, "24", null, view, id)) {
            return;
        }
        final View viewById = view.findViewById(id);
        if (viewById instanceof ViewStub) {
            ((ViewStub)viewById).inflate();
        }
    }

    /**
     * Returns null for a ViewStub that is not yet inflated, so callers never receive the stub
     * itself. Otherwise it returns the found view, or null if none, cast unchecked to T, so a
     * wrong T throws ClassCastException at the caller.
     */
    public static <T extends View> T findViewOrNull(final View view, final int id) {
        View viewById;
        Object o = PatchProxy.applyObjectInt(ViewStyleUtils.class, "23", null, view, id);
        if (o != PatchProxyResult.class) {
            return (T) o;
        }
        viewById = view.findViewById(id);
        if (viewById instanceof ViewStub) {
            return null;
        }
        return (T) viewById;
    }

    /**
     * When tintDrawables is set, the same colours also tint the compound drawables.
     */
    public static void applyTextColor(final TextView textView, final ColorStateList textColor, final boolean tintDrawables) {
        if (PatchProxy.applyVoidObjectObjectBoolean(ViewStyleUtils.class, "8", null, textView, textColor, tintDrawables)) {
            return;
        }
        if (textView == null) {
            return;
        }
        textView.setTextColor(textColor);
        if (tintDrawables) {
            // TextViewCompat applies the tint list to compound drawables on older API levels as
            // well.
            TextViewCompat.setCompoundDrawableTintList(textView, textColor);
        }
    }

    /**
     * Returns lightValue for a light theme and darkValue for a dark one.
     */
    public static int pickByTheme(final Context context, final int lightValue, final int darkValue) {
        Object o = PatchProxy.applyObjectIntInt(ViewStyleUtils.class, "15", null, context, lightValue, darkValue);
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // A null context uses the device-setting fallback in isDarkTheme.
        final boolean dark = isDarkTheme(context);
        if (dark) {
            return darkValue;
        }
        return lightValue;
    }

    /**
     * index picks left, top, right or bottom, so it must be 0 to 3. A null slot is left untinted.
     */
    public static void setDrawableTint(final TextView textView, final int index, final int color) {
        if (PatchProxy.applyVoidObjectIntInt(ViewStyleUtils.class, "9", null, textView, index, color)) {
            return;
        }
        if (textView == null) {
            return;
        }
        // Tints the drawable in place and then reassigns all four slots, so the view refreshes
        // with bounds unchanged. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if (compoundDrawables[index] != null) {
            DrawableCompat.setTint(compoundDrawables[index], color);
        }
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Works like setDrawableTint but takes a ColorStateList, so the tint follows the drawable's
     * state. The index must be 0 to 3, and a null slot is skipped.
     */
    public static void setDrawableTintList(final TextView textView, final int index, final ColorStateList list) {
        if (PatchProxy.applyVoidObjectIntObject(ViewStyleUtils.class, "10", null, textView, index, list)) {
            return;
        }
        if (textView == null) {
            return;
        }
        final Drawable[] compoundDrawables = textView.getCompoundDrawables();
        if (compoundDrawables[index] != null) {
            DrawableCompat.setTintList(compoundDrawables[index], list);
        }
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

}
