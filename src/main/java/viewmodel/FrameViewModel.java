package viewmodel;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import framework.SubjectContainer;

/** The state of a player frame: its cover bitmap, size and layout, surface type and layout listeners. */
public interface FrameViewModel {
    SubjectContainer getSubjects();

    void pushBitmap(Bitmap bitmap);

    void updateSize(int width, int height);

    void updateLayoutParams(FrameLayout.LayoutParams layoutParams);

    void addLayoutChangeListener(View.OnLayoutChangeListener listener);

    void removeLayoutChangeListener(View.OnLayoutChangeListener listener);

    void changeSurfaceType(int surfaceType);
}
