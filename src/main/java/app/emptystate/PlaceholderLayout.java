package app.emptystate;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An placeholder to wrap a single origin view
 */
public class PlaceholderLayout extends FrameLayout {
    public PlaceholderLayout(Context context) {
        super(context);
    }
}
