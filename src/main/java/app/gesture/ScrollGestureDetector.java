/*
 * Classifies a single-pointer drag as horizontal or vertical scrolling and reports it to the
 * matching listener. ACTION_DOWN stores the down point and resets mode. Each ACTION_MOVE checks
 * the offset against the touch slop until a direction is locked, and after that every move is
 * forwarded with the start point that beginScroll recorded. UP or CANCEL sends onEnd to the active
 * listener and resets mode, and onTouchEvent returns true only while a direction is locked.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class ScrollGestureDetector {
    // -1: none, 1: vertical, 2: horizontal
    public int mode;
    /**
     * Position of ACTION_DOWN, and the slop test measures from here rather than from the start
     * point.
     */
    public float downX;
    public float downY;
    /**
     * Position of the move that locked the direction, passed to listeners as the scroll origin.
     */
    public float startX;
    public float startY;
    /**
     * Zero means not yet read, so it is filled lazily from ViewConfiguration on the first event.
     */
    public int touchSlop;
    public boolean verticalEnabled;
    public boolean horizontalEnabled;
    public VerticalScrollListener verticalListener;
    public HorizontalScrollListener horizontalListener;

    /**
     * These are asked only when a vertical scroll is about to start. The first one returning true
     * blocks it for that move, and the check repeats on later moves while mode stays -1.
     */
    public List<ScrollInterceptor> interceptors;

    public Context context;

    public ScrollGestureDetector(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, ScrollGestureDetector.class, "1")) {
            return;
        }
        interceptors = new ArrayList<>();
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        Object result = PatchProxy.applyOneRefs(event, this, ScrollGestureDetector.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = -1;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                float absDx = Math.abs(dx);
                float absDy = Math.abs(dy);
                // A direction is chosen only while mode is -1 and the larger offset reaches the
                // slop. Example with slop 8: dx 10 and dy 4 lock horizontal, or nothing if only
                // vertical is enabled. A tie of 6 and 6 with slop 6 prefers horizontal when it is
                // enabled.
                if ((verticalEnabled || horizontalEnabled) &&
                        mode == -1 && Math.max(absDx, absDy) >= touchSlop) {
                    if (absDx >= absDy && horizontalEnabled) {
                        beginScroll(event, 2);
                    } else if (absDy >= absDx && verticalEnabled) {
                        boolean intercepted = false;
                        Object interceptResult = PatchProxy.applyOneRefs(event, this, ScrollGestureDetector.class, "4");
                        if (interceptResult != PatchProxyResult.class) {
                            intercepted = (Boolean) interceptResult;
                        } else {
                            // If any interceptor returns true, the vertical start is cancelled.
                            for (ScrollInterceptor interceptor : interceptors) {
                                if (interceptor.intercept(event)) {
                                    intercepted = true;
                                    break;
                                }
                            }
                        }
                        if (!intercepted) {
                            beginScroll(event, 1);
                        }
                    }
                }

                // This also runs on the move that locked the direction, so the first onScroll
                // arrives at the start point itself.
                if (mode == 2 && horizontalListener != null) {
                    horizontalListener.onScroll(startX, event.getX(), event.getY());
                }

                if (mode == 1 && verticalListener != null) {
                    verticalListener.onScroll(startX, startY, event.getX(), event.getY());
                }

                return mode != -1;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (mode == 2 && horizontalListener != null) {
                    horizontalListener.onEnd(event.getAction() == MotionEvent.ACTION_CANCEL);
                }

                if (mode == 1 && verticalListener != null) {
                    verticalListener.onEnd(event.getAction() == MotionEvent.ACTION_CANCEL);
                }

                // This is reset only after the onEnd calls so they still see the finished
                // direction, which makes the return below false.
                mode = -1;

                return mode != -1;
            default: break;
        }
        return mode != -1;
    }

    /**
     * Locks the direction and records the position that listeners receive as startX and startY.
     */
    public final void beginScroll(MotionEvent event, int mode) {
        if (PatchProxy.applyVoidObjectInt(ScrollGestureDetector.class, "3", this, event, mode)) {
            return;
        }
        this.mode = mode;
        startX = event.getX();
        startY = event.getY();
    }

    public interface HorizontalScrollListener {
        void onScroll(float startX, float x, float y);
        void onEnd(boolean canceled);
    }

    public interface VerticalScrollListener {
        void onScroll(float startX, float startY, float x, float y);
        void onEnd(boolean canceled);
    }
}
