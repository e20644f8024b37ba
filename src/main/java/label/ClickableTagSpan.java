/*
 * URL span whose click and long click go to listeners set through chained setters, rather than
 * opening the URL. The text colour is chosen on each draw from a colour, a pressed colour and a
 * shared default. The pressed flag is set by the visibility callback, which also redraws the view.
 * Without listeners a click does nothing and a long click returns false.
 */
package label;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.ViewVisibilityListener;

import color.ColorResolver;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

public class ClickableTagSpan extends URLSpan implements ViewVisibilityListener, LongClickable {
    /**
     * Read once from the application context when the class loads, and used whenever no colour is
     * set.
     */
    public static int defaultColor = ColorResolver.getTextColor(AppContextHolder.getContext());
    public View.OnClickListener clickListener;

    public View.OnLongClickListener longClickListener;
    /**
     * Set by onVisibilityChanged, and it changes the colour only when a non-zero pressed colour
     * exists.
     */
    public boolean pressed;
    public int baseColor;
    /**
     * Zero means unset, so updateDrawState falls back to defaultColor; a fully transparent colour
     * value of 0 therefore cannot be chosen.
     */
    public int color;
    public int pressedColor;

    public String label;


    public String getLabel() {
        return label;
    }


    /**
     * If the patch hook takes the constructor, label stays null.
     */
    public ClickableTagSpan(String url, String label) {
        super(url);
        if (PatchProxy.applyVoidTwoRefs(url, label, this, ClickableTagSpan.class, "1")) {
            return;
        }
        this.label = label;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ClickableTagSpan.class, "3")) {
            return;
        }
        View.OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Object apply = PatchProxy.applyOneRefs(v, this, ClickableTagSpan.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        View.OnLongClickListener listener = this.longClickListener;
        if (listener != null) {
            return listener.onLongClick(v);
        }
        return false;
    }

    @Override
    public void onVisibilityChanged(View view, boolean z) {
        // Uses the callback's boolean as the pressed state and invalidates the view so the new
        // colour is drawn at once.
        if (PatchProxy.applyVoidObjectBoolean(ClickableTagSpan.class, "4", this, view, z)) {
            return;
        }
        this.pressed = z;
        view.invalidate();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        if (PatchProxy.applyVoidOneRefs(textPaint, this, ClickableTagSpan.class, "2")) {
            return;
        }
        // The superclass first applies the link colour and underline; the underline is then
        // removed and the colour overwritten.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        int color = this.color;
        if (color == 0) {
            textPaint.setColor(defaultColor);
            return;
        }
        // Example: color red with pressedColor blue and pressed true gives blue; with pressedColor
        // 0 the text stays red even while pressed.
        if (this.pressed) {
            int pressedColor = this.pressedColor;
            if (pressedColor != 0) {
                color = pressedColor;
            }
        }
        textPaint.setColor(color);
    }

    /**
     * Setters return this, so calls chain, e.g. new ClickableTagSpan(url,
     * label).setColor(c).setOnClickListener(l).
     */
    public ClickableTagSpan setColor(int color) {
        this.color = color;
        return this;
    }

    public ClickableTagSpan setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
        return this;
    }

    public ClickableTagSpan setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        return this;
    }

    public ClickableTagSpan setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    public ClickableTagSpan setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.longClickListener = onLongClickListener;
        return this;
    }

}
