/*
 * Restyles a toast from the style resource given at construction, acting only when that resource
 * is non-zero and the builder uses one particular layout. It reads four attributes into a
 * TypedArray and recycles it. It then recolors the view's GradientDrawable background and its
 * text, and fills in the builder's icon and show-icon setting only where the builder has not set
 * them. Transparent doubles as the value for an attribute that was not given, so a style cannot
 * force a fully transparent color.
 */
package app.ui.style;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.eventindex.ResourceIds;
import app.toast.ToastDecorator;
import toast.ToastUtils;

import com.kwai.ksquan.R;

public class ToastStyleApplier implements ToastDecorator<ToastUtils> {

    public int styleRes;

    public ToastStyleApplier(int styleRes) {
        this.styleRes = styleRes;
    }

    @Override
    public void apply(@NonNull ToastUtils toast) {
        ToastUtils.ToastBuilder builder = toast.getBuilder();
        View toastView = toast.getView();
        Context context = toastView.getContext();

        if (styleRes != 0 && builder.getLayoutRes() == 2131559531) {
            TypedArray a = context.obtainStyledAttributes(styleRes, ResourceIds.StyleableIds.idsLowerR0);
            int backgroundColor = a.getColor(6, Color.TRANSPARENT);
            int textColor = a.getColor(8, Color.TRANSPARENT);
            boolean showIcon = a.getBoolean(4, builder.isShowIcon());
            Drawable icon = a.getDrawable(7);
            a.recycle();

            Drawable background = toastView.getBackground();
            if (backgroundColor != Color.TRANSPARENT && background instanceof GradientDrawable) {
                // From API 24 the current color can be read, so an equal color skips the mutate;
                // earlier versions always mutate and set the color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (((GradientDrawable) background).getColor().getDefaultColor() != backgroundColor) {
                        // mutate gives this view its own drawable state, so other users of the
                        // same drawable keep their color.
                        GradientDrawable drawable = (GradientDrawable) background.mutate();
                        drawable.setColor(backgroundColor);
                        toastView.setBackground(drawable);
                    }
                } else {
                    GradientDrawable drawable = (GradientDrawable) background.mutate();
                    drawable.setColor(backgroundColor);
                    toastView.setBackground(drawable);
                }
            }

            TextView textView = toastView.findViewById(R.id.toast_text);
            if (textView != null && textColor != Color.TRANSPARENT) {
                textView.setTextColor(textColor);
            }

            // An icon already set on the builder takes precedence over the style's icon, and an
            // explicit show-icon choice does too; the style only fills gaps.
            if (builder.getIcon() == null && icon != null) {
                builder.setIcon(icon);
            }
            if (!builder.isShowIconSet()) {
                builder.setShowIcon(showIcon);
            }
        }
    }
}
