/*
 * Gives a view an outline shaped like its bounds and an elevation animator driven by its state, or
 * loads an animator named in XML attributes.
 */
package app.view.layout;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import theme.ThemeAttributes;

public class ElevationUtils {

    /**
     * Holds a single attribute, so its value is at index 0 of the obtained TypedArray.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{
        android.R.attr.stateListAnimator
    };

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void setElevation(View view, float elevation) {
        final StateListAnimator stateListAnimator = new StateListAnimator();
        // StateListAnimator uses the first spec that matches, so the order matters. In the first
        // row a negative entry means that state must be absent, and this row drops elevation to 0.
        // Plain enabled animates to the given elevation. The empty row matches every other case,
        // such as a disabled view, and sets 0 at once.
        final int states[][] = {
            {android.R.attr.enabled, 2130970266, -2130970267},
            {android.R.attr.enabled},
            {}
        };
        // Both animated transitions share one duration read from an integer resource.
        int duration = view.getResources().getInteger(2131427339);
        stateListAnimator.addState(states[0], ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(duration));
        stateListAnimator.addState(states[1], ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        stateListAnimator.addState(states[2], ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }

    /**
     * Applies the stateListAnimator declared in the view's attributes, if any.
     */
    public static void applyStateListAnimator(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray attributes = ThemeAttributes.obtainStyledAttributes(context, attributeSet, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            // If the attribute is absent, the view keeps its current animator. The finally block
            // recycles the array even when inflation throws.
            if (attributes.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, attributes.getResourceId(0, 0)));
            }
        } finally {
            attributes.recycle();
        }
    }
}
