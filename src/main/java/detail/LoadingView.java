package detail;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that the profile host builds for a feature from its view params.
 */
public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
    }
}
