/*
 * Applies React-style background and border properties to a View through one lazily created
 * ReactViewBackgroundDrawable. Each setter forwards to that drawable, creating it on first use and
 * installing it as the view's background, except that a transparent color is dropped while no
 * drawable exists. The constructor must have set view before any setter runs.
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.facebook.react.views.view.ReactViewBackgroundDrawable;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.core.view.ViewCompat;

public class BackgroundDelegate {
    /**
     * Null until first needed; getBackgroundDrawable creates it once and reuses it afterward.
     */
    public ReactViewBackgroundDrawable backgroundDrawable;
    public View view;

    // Lazily creates the drawable and layers it under any existing background.
    public final ReactViewBackgroundDrawable getBackgroundDrawable() {
        Object result = PatchProxy.apply(this, BackgroundDelegate.class, "2");
        if (result != PatchProxyResult.class) {
            return (ReactViewBackgroundDrawable)result;
        }
        if (backgroundDrawable == null) {
            backgroundDrawable = new ReactViewBackgroundDrawable(this.view.getContext());
            Drawable background = this.view.getBackground();
            // The background is cleared before either branch sets the new one, so the view ends
            // with one background: the drawable alone or the two-layer stack.
            ViewCompat.setBackground(this.view, null);
            if (background == null) {
                ViewCompat.setBackground(this.view, backgroundDrawable);
            } else {
                Drawable[] layers = new Drawable[]{backgroundDrawable, background};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                ViewCompat.setBackground(this.view, layerDrawable);
            }
        }
        return backgroundDrawable;
    }

    public BackgroundDelegate(View view) {
        if (PatchProxy.applyVoidOneRefs((Object)view, this, BackgroundDelegate.class, "1")) {
            return;
        }
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        if (PatchProxy.applyVoidInt(BackgroundDelegate.class, "3", this, color)) {
            return;
        }
        // Zero is fully transparent, so with no drawable yet there is nothing to change and none
        // is created; once it exists, zero is applied like any color.
        if (color == 0 && backgroundDrawable == null) {
            return;
        }
        this.getBackgroundDrawable().setColor(color);
    }

    public void setBorderStyle(String string) {
        if (PatchProxy.applyVoidOneRefs((Object)string, this, BackgroundDelegate.class, "8")) {
            return;
        }
        this.getBackgroundDrawable().setBorderStyle(string);
    }

    public void setBorderWidth(float f, int n) {
        if (PatchProxy.isSupport(BackgroundDelegate.class) && PatchProxy.applyVoidTwoRefs((Object)Float.valueOf(f), n, this, BackgroundDelegate.class, "7")) {
            return;
        }
        // n selects the edge and f the width; the drawable takes them in the opposite order.
        this.getBackgroundDrawable().setBorderWidth(n, f);
    }

    public void setBorderWidths(int n, float f, float f2) {
        if (PatchProxy.isSupport(BackgroundDelegate.class) && PatchProxy.applyVoidThreeRefs((Object)n, (Object)Float.valueOf(f), (Object)Float.valueOf(f2), (Object)this, BackgroundDelegate.class, "5")) {
            return;
        }
        // Forwards n, f and f2 unchanged to the drawable's setBorderColor.
        this.getBackgroundDrawable().setBorderColor(n, f, f2);
    }

    public void setCornerRadius(int n, float f) {
        if (PatchProxy.isSupport(BackgroundDelegate.class) && PatchProxy.applyVoidTwoRefs((Object)n, (Object)Float.valueOf(f), (Object)this, BackgroundDelegate.class, "4")) {
            return;
        }
        // Radius f applies at corner position n; setRadius below uses the single-argument form
        // instead.
        this.getBackgroundDrawable().setRadius(f, n);
    }

    public void setRadius(float radius) {
        if (PatchProxy.applyVoidFloat(BackgroundDelegate.class, "6", this, radius)) {
            return;
        }
        this.getBackgroundDrawable().setRadius(radius);
    }
}
