package kds.krn.bottomsheet;

import android.view.View;

/** A bottom sheet that tells registered listeners how it slides. */
public interface SlideListenerHost {

    interface SlideListener {
        void onSlide(View sheet, float slideOffset, float progress);

        void onStateChanged(View sheet, int newState);
    }

    void addSlideListener(SlideListener listener);

    void removeSlideListener(SlideListener listener);
}
