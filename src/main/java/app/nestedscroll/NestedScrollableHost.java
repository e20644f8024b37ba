/*
 * Decides, gesture by gesture, whether the first child or the parent (normally an enclosing
 * ViewPager2) should handle touch, by switching the parent's requestDisallowInterceptTouchEvent on
 * and off. onInterceptTouchEvent does this whenever the host sits under a ViewPager2 and the child
 * can scroll along the pager's axis; it uses the touch slop read in the constructor and
 * downX/downY saved on press. dispatchTouchEvent makes a second decision only when
 * arbitrateTouchEventEnabled is set; it uses startX/startY and defers to parentDisallowIntercept.
 * Both decisions rely on getChild, so only the first child counts.
 */
package app.nestedscroll;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.reactnativepagerview.PagerViewViewManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import logging.Logger2;

/**
 * Layout to wrap a scrollable component inside a ViewPager2.
 */
public final class NestedScrollableHost extends FrameLayout {

    /**
     * Scaled system touch slop in pixels, set once in the constructor; after the halving below,
     * movement must exceed it before onInterceptTouchEvent decides anything.
     */
    public int touchSlop;
    /**
     * Press position saved on ACTION_DOWN in onInterceptTouchEvent; each ACTION_MOVE measures its
     * offset from here, not from the previous move.
     */
    public float downX, downY;

    /**
     * Held only for callers through the accessors below.
     */
    @Nullable
    public Integer initialIndex;

    /**
     * When false, dispatchTouchEvent returns the children's result and skips its own decision.
     */
    public boolean arbitrateTouchEventEnabled;

    /**
     * Last value passed to this host's requestDisallowInterceptTouchEvent, typically by a
     * descendant; when true, dispatchTouchEvent keeps the gesture with the child without checking
     * whether it can scroll.
     */
    public boolean parentDisallowIntercept;

    /**
     * Press position captured by dispatchTouchEvent, truncated to whole pixels and kept apart from
     * downX/downY.
     */
    public int startX;
    public int startY;

    public final boolean getArbitrateTouchEventEnabled() {
        return this.arbitrateTouchEventEnabled;
    }

    @Nullable
    public final Integer getInitialIndex() {
        return this.initialIndex;
    }

    public final void setArbitrateTouchEventEnabled(boolean enabled) {
        this.arbitrateTouchEventEnabled = enabled;
    }

    public final void setInitialIndex(@Nullable Integer index) {
        this.initialIndex = index;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Recorded before delegating so the flag is current when dispatchTouchEvent next reads it;
        // super still applies the flag to this group and passes it up the hierarchy.
        parentDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // Children see the event first and their result is returned unchanged; the rest only
        // changes whether the parent may intercept later events. Because super may call
        // onInterceptTouchEvent, a request made below overrides one made there for the same event.
        boolean result = super.dispatchTouchEvent(ev);
        if (!arbitrateTouchEventEnabled) {
            return result;
        }
        ViewParent parent = this.getParent();
        if (parent == null) {
            return result;
        } else {
            if (PagerViewPackage.Companion.isDebugLogging()) {
                Logger2.log("NestedScrollableHost", "arbitrateTouchEvent: action=" + MotionEvent.actionToString(ev.getActionMasked()) + " ev.getX()=" + ev.getX() + " ev.getY()=" + ev.getY());
            }

            // The cases below use MotionEvent action values: 0 ACTION_DOWN, 1 ACTION_UP, 2
            // ACTION_MOVE, 3 ACTION_CANCEL.
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            switch (ev.getActionMasked()) {
                case 0: {
                    this.startX = x;
                    this.startY = y;
                    // Claims the gesture on press so the parent cannot take it before any
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                case 1:
                case 3: {
                    // Releases the claim so the next gesture starts with the parent free to
                    // intercept.
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                }
                case 2: {
                    // Deltas are measured from the press, so a slow drag adds up. Example: start
                    // (100,200), now (104,170) gives dx=4 and dy=-30. The vertical branch runs and
                    // calls canScrollVertically(30), which asks whether the child can show more
                    // content below; if it cannot, the parent may intercept.
                    int dx = x - this.startX;
                    int dy = y - this.startY;
                    int xDiff = Math.abs(dx);
                    int yDiff = Math.abs(dy);
                    if (PagerViewPackage.Companion.isDebugLogging()) {
                        Logger2.log("NestedScrollableHost", "arbitrateTouchEvent: dx=" + dx + " dy=" + dy + " x=" + x + " y=" + y + " mStartX=" + this.startX + " mStartY=" + this.startY + " canChildScrollVertically=" + (this.getChild() != null ? Boolean.valueOf(this.getChild().canScrollVertically(-dy)) : null) + " canChildScrollHorizontally=" + (this.getChild() != null ? Boolean.valueOf(this.getChild().canScrollHorizontally(-dx)) : null));
                    }

                    // Equal nonzero movement goes to the horizontal branch; a move with no
                    // displacement changes nothing.
                    if (yDiff > xDiff) {
                        // 允许子View 接收事件
                        boolean allowChildScroll = true;
                        if (!this.parentDisallowIntercept) {
                            View child = this.getChild();
                            // A missing child counts as unable to scroll, which hands the gesture
                            // to the parent.
                            if (child == null || !child.canScrollVertically(-dy)) {
                                allowChildScroll = false;
                            }
                        }
                        parent.requestDisallowInterceptTouchEvent(allowChildScroll);
                    } else if (xDiff > 0) {
                        // 允许子View 接收事件
                        boolean allowChildScroll = true;
                        if (!this.parentDisallowIntercept) {
                            View child = this.getChild();
                            if (child == null || !child.canScrollHorizontally(-dx)) {
                                allowChildScroll = false;
                            }
                        }
                        parent.requestDisallowInterceptTouchEvent(allowChildScroll);
                    }
                }
            }

            return result;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        // Acts only when the host is nested somewhere under a ViewPager2; otherwise the parent's
        // intercept state is left untouched.
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // A delta of -1 checks direction 1 and a delta of 1 checks direction -1, so this asks
            // whether the child can scroll either way along the pager's axis.
            if (this.canChildScroll(orientation, -1.0F) || this.canChildScroll(orientation, 1.0F)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.downX = e.getX();
                    this.downY = e.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float xDiff = e.getX() - this.downX;
                    float yDiff = e.getY() - this.downY;
                    boolean isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // 沿 ViewPager2 滚动方向的位移按一半计算
                    float wRatio = Math.abs(xDiff) * (isHorizontal ? 0.5F : 1.0F);
                    float hRatio = Math.abs(yDiff) * (isHorizontal ? 1.0F : 0.5F);
                    float slop = (float) this.touchSlop;
                    // Example with a horizontal pager and slop 8: dx=20, dy=3 gives wRatio 10 and
                    // hRatio 3. Since 10 > 8 and the drag runs along the pager, the else branch
                    // calls canChildScroll(horizontal, 20), which checks
                    // canScrollHorizontally(-1); the parent stays blocked only if the child can
                    // still scroll left. With dx=12, dy=2 neither ratio exceeds 8, so nothing
                    // changes.
                    if (wRatio > slop || hRatio > slop) {
                        // True when the dominant movement crosses the pager's axis; the pager
                        // cannot page that way, so the parent is allowed to intercept again.
                        if (isHorizontal == hRatio > wRatio) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            boolean disallow = true;
                            if (!this.canChildScroll(orientation, isHorizontal ? xDiff : yDiff)) {
                                disallow = false;
                            }

                            this.getParent().requestDisallowInterceptTouchEvent(disallow);
                        }
                    }
                }
            }
        }
        // The host itself intercepts only as FrameLayout does by default; this method only adjusts
        // the parent.
        return super.onInterceptTouchEvent(e);
    }

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * 向上查找最近的 ViewPager2 父布局, 找不到时返回 null
     */
    @Nullable
    public final ViewPager2 getParentViewPager() {
        // Stops at the first ViewPager2 ancestor; a parent that is not a View ends the walk with
        // null.
        ViewParent parent = this.getParent();
        View v = parent instanceof View ? (View) parent : null;
        while (v != null && v instanceof ViewPager2 == false) {
            ViewParent next = v.getParent();
            v = next instanceof View ? (View) next : null;
        }
        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    /**
     * 判断子 View 是否还可以沿给定方向滑动
     */
    public final boolean canChildScroll(int orientation, float delta) {
        // With this static flag on, a child ViewPager2 whose user input is disabled never counts
        // as scrollable, so the outer pager may take the gesture.
        if (PagerViewViewManager.allowParentInterceptWhenNestedAndDisableScroll) {
            ViewPager2 childPager = this.getChild() instanceof ViewPager2 ? (ViewPager2) this.getChild() : null;
            if (childPager != null && !childPager.isUserInputEnabled()) {
                return false;
            }
        }
        // A finger delta maps to the opposite scroll direction: a positive delta (finger moving
        // right or down) checks direction -1, the content toward the start.
        int direction = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return this.getChild() != null ? this.getChild().canScrollVertically(direction) : false;
        } else if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return this.getChild() != null ? this.getChild().canScrollHorizontally(direction) : false;
        }
        // Only the two ViewPager2 orientations are accepted; any other value throws.
        throw new IllegalArgumentException();
    }

    /**
     * Only the first child is consulted; an empty host yields null, and callers treat that as
     * unable to scroll.
     */
    public final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
