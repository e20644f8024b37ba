package background;

import com.zalnedex.core.component.view.TKViewBackgroundDrawable;

/**
 * A dynamic-UI view that has a background: the drawable it draws the background with, and whether
 * the view has been released.
 */
public class BackgroundView {
    public boolean released;
    public TKViewBackgroundDrawable backgroundDrawable;

    public TKViewBackgroundDrawable getBackgroundDrawable() {
        return backgroundDrawable;
    }
}
