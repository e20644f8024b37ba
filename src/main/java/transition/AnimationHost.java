package transition;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

/**
 * The views and sizes that the enter and exit transition listeners of a preview page animate.
 */
public class AnimationHost {

    /**
     * The background colour when the preview is fully open.
     */
    public static final int TARGET_COLOR = Color.BLACK;

    public Activity activity;
    public View backgroundView;
    public View contentView;
    /**
     * May be null; the fade listener then does nothing.
     */
    public View fadeView;
    public final Rect clipRect = new Rect();
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public int containerWidth;
    public int containerHeight;
    public int clipTopOffset;
    public int sourceWidth;
    public int sourceHeight;
    public int originX;
    public int originY;
    /**
     * The state that LayoutTargets are put back to, as read by LayoutTarget.getState().
     */
    public Object currentState;
    public EndCallback endCallback;

    public interface EndCallback {
        void onEnd();
    }
}
