/*
 * Static helpers that pair an AuthHorizontalSlideView slide or reset listener with a
 * HorizontalSlideView; both method bodies are empty, so calling them has no effect.
 */
package lanvovik;

import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.velbeno.login.authorization.slide.AuthHorizontalSlideView;

public final class SlideHelper {

    public static void dispatchSlideView(AuthHorizontalSlideView.SlideListener onSlideView, HorizontalSlideView horizontalSlideView) {
    }

    public static void resetSlideView(AuthHorizontalSlideView.OnResetListener onResetListener, HorizontalSlideView horizontalSlideView) {
    }
}
