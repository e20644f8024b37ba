/*
 * Gives a view a rounded-rectangle outline shrunk by inset on every side with the given corner
 * radius; e.g. a 100x40 view with inset 4 gets the rectangle from (4, 4) to (96, 36).
 */
package app.views;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.CameraIconImageSwitcher;

public class RoundRectOutlineProvider extends ViewOutlineProvider {

    public final CameraIconImageSwitcher switcher;
    public final int inset;
    public final int radius;

    public RoundRectOutlineProvider(CameraIconImageSwitcher switcher, int inset, int radius) {
        this.switcher = switcher;
        this.inset = inset;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (PatchProxy.applyVoidTwoRefs(view, outline, this, RoundRectOutlineProvider.class, "1")) {
            return;
        }
        outline.setRoundRect(inset, inset, view.getWidth() - inset, view.getHeight() - inset, radius);
    }
}
