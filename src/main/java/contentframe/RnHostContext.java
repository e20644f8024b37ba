package contentframe;

import android.view.Gravity;
import android.widget.FrameLayout;

/** No scaling: the content fills the frame, the cover keeps its place, no post-processing. */
public final class RnHostContext implements FrameScaler {
    @Override
    public FrameLayout.LayoutParams createLayoutParams(int width, int height, boolean isHardDecode) {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    public FrameLayout.LayoutParams createCoverLayoutParams(int width, int height) {
        return null;
    }

    @Override
    public boolean shouldUpdateOnMeasure() {
        return false;
    }

    @Override
    public String getVppJson(boolean isSet) {
        return null;
    }
}
