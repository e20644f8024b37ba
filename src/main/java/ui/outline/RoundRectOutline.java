/*
 * A ViewOutlineProvider that gives a view a rounded-rectangle outline. The bounds and corner
 * radius are fixed at construction and do not follow the view's size.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.kwai.robust.PatchProxy;

public class RoundRectOutline extends ViewOutlineProvider {
    public int bottom;
    public float radius;
    public int right;
    public int top;
    public int left;

    public RoundRectOutline(float radius, int left, int top, int right, int bottom) {
        // When a patch handles construction, every field keeps its default value of zero.
        if (PatchProxy.isSupport(RoundRectOutline.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(radius), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, RoundRectOutline.class, "1")) {
            return;
        }
        this.radius = radius;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        if (PatchProxy.applyVoidTwoRefs(view, outline, this, RoundRectOutline.class, "2")) {
            return;
        }
        // A new Rect is built on each call from the stored bounds; for example (0,0,100,50) with
        // radius 8 gives a 100×50 box with 8-pixel corners.
        outline.setRoundRect(new Rect(this.left, this.top, this.right, this.bottom), this.radius);
    }
}
