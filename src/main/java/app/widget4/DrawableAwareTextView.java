/*
 * Text view that, on its first size change while a right-side compound drawable is present,
 * re-applies that drawable's current bounds and then sets boundsAdjusted, so later size changes
 * skip the step.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.kwai.robust.PatchProxy;

public class DrawableAwareTextView extends AppCompatTextView {

    public boolean boundsAdjusted;

    public DrawableAwareTextView(Context context) {
        super(context);
    }

    public DrawableAwareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // When the patch hook handles the call, even super.onSizeChanged is skipped.
        if (PatchProxy.isSupport(DrawableAwareTextView.class) && PatchProxy.applyVoidFourRefs(w, h, oldw, oldh, this, DrawableAwareTextView.class, "1")) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // This class never clears the flag, so the adjustment runs at most once per instance
        // unless other code resets the public field.
        if (boundsAdjusted) {
            return;
        }
        // Index 2 of getCompoundDrawables is the right drawable, in left, top, right, bottom
        // order; if none is set, the flag stays false and the next size change tries again.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
            boundsAdjusted = true;
        }
    }
}
