package contentframe;

import android.widget.FrameLayout;

/** Places a frame's content and cover views for the video, and the post-processing it needs. */
public interface FrameScaler {
    FrameLayout.LayoutParams createLayoutParams(int width, int height, boolean isHardDecode);

    FrameLayout.LayoutParams createCoverLayoutParams(int width, int height);

    boolean shouldUpdateOnMeasure();

    String getVppJson(boolean isSet);
}
