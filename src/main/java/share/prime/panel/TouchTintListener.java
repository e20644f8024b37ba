/*
 * Gives an ImageView a dark color filter while a finger is down on the touched view, and clears it
 * on release or cancel.
 */
package share.prime.panel;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TouchTintListener implements View.OnTouchListener {
    public final ImageView imageView;

    @Override
    public final boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        // When the patch hook yields a result, that result is returned and the tint is left
        // unchanged.
        Object apply = PatchProxy.applyTwoRefs(v, event, this, TouchTintListener.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A move leaves the tint as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The filter goes on the stored imageView, which need not be the view receiving the
            // touch.
            this.imageView.setColorFilter(Color.parseColor("#22000000"));
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.imageView.clearColorFilter();
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires
        // after the tint changes.
        return false;
    }

    public TouchTintListener(ImageView imageView) {
        this.imageView = imageView;
    }
}
