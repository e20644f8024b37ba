package container;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Root layout of a script component's views.
 */
public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
