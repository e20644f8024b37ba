package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The app's BottomSheetBehavior, looked up on a sheet view and told about slides through {@link b_2}. */
public class FixedBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public FixedBottomSheetBehavior() {
    }

    public FixedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of a direct CoordinatorLayout child, or null when it has none of this kind. */
    @SuppressWarnings("unchecked")
    public static <V extends View> FixedBottomSheetBehavior<V> g(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return null;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        return behavior instanceof FixedBottomSheetBehavior ? (FixedBottomSheetBehavior<V>) behavior : null;
    }

    public void k(b_2 callback) {
        addBottomSheetCallback(callback);
    }

    /** Slide callback: a gets the slide offset, b the new state. */
    public abstract static class b_2 extends BottomSheetCallback {

        public abstract void a(View bottomSheet, float slideOffset);

        public abstract void b(View bottomSheet, int newState);

        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
            a(bottomSheet, slideOffset);
        }

        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
            b(bottomSheet, newState);
        }
    }
}
