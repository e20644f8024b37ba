/*
 * A refresh layout that shares touch gestures with its scrolling children and with its own parent.
 * When arbitration is on, dispatchTouchEvent tells the parent on each event whether it may
 * intercept. The parent is blocked on down and on mostly vertical moves, released on up or cancel,
 * and on mostly horizontal moves it follows the last value a child passed to
 * requestDisallowInterceptTouchEvent. That value is kept in mChildrenDisallow, which
 * onInterceptTouchEvent clears on every down and uses to decline moves. onInterceptTouchEvent also
 * compares each move with the saved down position, so horizontal drags past the touch slop are
 * left to the children.
 */
package app.listitem;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.kwai.library.widget.refresh.CustomRefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import react.event2.GestureNotifier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArbitrateRefreshLayout extends CustomRefreshLayout {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds a pointer id, not an index, taken from the down event. It is set to -1 after up or
     * cancel, which makes later moves skip the horizontal test.
     */
    public int mActivePointerId;
    /**
     * Whole-pixel down position used only by dispatchTouchEvent for its direction test; it stays
     * -1 until the first down arrives with arbitration on.
     */
    public int mStartX = -1;
    public int mStartY = -1;


    /**
     * Float down position used by onInterceptTouchEvent. It is kept apart from mStartX/mStartY and
     * exposed through the accessors below.
     */
    public float mInitialDownX;
    public float mInitialDownY;


    /**
     * When false, dispatchTouchEvent and requestDisallowInterceptTouchEvent leave the parent alone
     * apart from the superclass behaviour.
     */
    public boolean mEnableArbitrateTouchEvent;

    /**
     * Last disallow request from a child. It is cleared on each down so that one gesture's request
     * does not carry into the next.
     */
    public boolean mChildrenDisallow;


    public final void setEnableArbitrateTouchEvent(boolean enableArbitrateTouchEvent) {
        this.mEnableArbitrateTouchEvent = enableArbitrateTouchEvent;
    }

    public final float getMInitialDownX() {
        return this.mInitialDownX;
    }

    public final void setMInitialDownX(float mInitialDownX) {
        this.mInitialDownX = mInitialDownX;
    }


    public final float getMInitialDownY() {
        return this.mInitialDownY;
    }

    public final void setMInitialDownY(float mInitialDownY) {
        this.mInitialDownY = mInitialDownY;
    }



    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (!PatchProxy.applyVoidBoolean(ArbitrateRefreshLayout.class, "6", this, disallowIntercept)) {
            // Recorded even with arbitration off, so onInterceptTouchEvent still declines moves
            // after a child has asked for them.
            this.mChildrenDisallow = disallowIntercept;
            if (this.mEnableArbitrateTouchEvent) {
                if (DebugConfig.INSTANCE.getDebugEnabled()) {
                    // The stack trace is built only for the debug log, to show which view made the
                    // request.
                    String from = Log.getStackTraceString(new Throwable("KdsRefreshLayout"));
                    KdsLogger.log("KdsRefreshLayout requestDisallowInterceptTouchEvent: " + disallowIntercept + ", parent=" + this.getParent() + ", from: " + from);
                }

                ViewParent parent = this.getParent();
                if (parent != null) {
                    // Forwarded at once with arbitration on; the next vertical move in
                    // dispatchTouchEvent sets the parent back to disallowed.
                    parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
            }

            // The superclass receives every request, in both modes.
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        Object patchResult = PatchProxy.applyOneRefs(ev, this, ArbitrateRefreshLayout.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean)patchResult).booleanValue();
        } else {
            Intrinsics.checkParameterIsNotNull(ev, "ev");
            // This second PatchProxy check can replace just the arbitration block, while
            // super.dispatchTouchEvent still runs at the end.
            if (this.mEnableArbitrateTouchEvent && !PatchProxy.applyVoidOneRefs(ev, this, ArbitrateRefreshLayout.class, "2")) {
                // The coordinates are truncated to int, so differences under one pixel count as
                // zero.
                int x = (int)ev.getX();
                int y = (int)ev.getY();
                if (DebugConfig.INSTANCE.getDebugEnabled()) {
                    KdsLogger.log("KdsRefreshLayout arbitrateTouchEvent: " + MotionEvent.actionToString(ev.getActionMasked()) + " ev.getX()=" + ev.getX() + " ev.getY()=" + ev.getY());
                }

                ViewParent parent;
                // Other action codes, such as a secondary pointer going down or up, match no case
                // and leave the parent unchanged.
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        this.mStartX = x;
                        this.mStartY = y;
                        parent = this.getParent();
                        if (parent != null) {
                            // Blocking the parent at the start keeps it from taking the gesture
                            // before any direction is known.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        parent = this.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a down at (100, 200) and a move to (130, 210) give dx = 30 and
                        // dy = 10, so the parent gets the children's last request. A move to (105,
                        // 240) lets dy win, and the parent stays blocked. Equal magnitudes count
                        // as vertical.
                        int dx = x - this.mStartX;
                        int dy = y - this.mStartY;
                        int dxAbs = Math.abs(dx);
                        int dyAbs = Math.abs(dy);
                        if (DebugConfig.INSTANCE.getDebugEnabled()) {
                            KdsLogger.log("KdsRefreshLayout arbitrateTouchEvent: dx=" + dx + ", dy=" + dy + ", mStartX=" + this.mStartX + ", mStartY=" + this.mStartY + ", childrenDisallow=" + this.mChildrenDisallow);
                        }

                        // Horizontal drags follow the children's request; vertical drags stay with this layout.
                        if (dxAbs > dyAbs) {
                            parent = this.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(this.mChildrenDisallow);
                            }
                        } else {
                            parent = this.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                }
            }

            // The superclass always dispatches after arbitration, so the parent's flag is set
            // before onInterceptTouchEvent and the children see the event.
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        Object patchResult = PatchProxy.applyOneRefs(ev, this, ArbitrateRefreshLayout.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return ((Boolean)patchResult).booleanValue();
        } else {
            // The labeled block lets the down, move and up/cancel branches fall through to the
            // superclass decision; only the two early returns decline interception outright.
            decide: {
                Integer action;
                if (ev != null) {
                    action = ev.getAction();
                } else {
                    action = null;
                }

                // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE, 1 is ACTION_UP and 3 is
                // ACTION_CANCEL.
                if (action != null && action == 0) {
                    this.mChildrenDisallow = false;
                    // The first pointer's id is stored, and getPointerX and getPointerY turn it
                    // back into an index on each later event.
                    int pointerIndex = ev.getPointerId(0);
                    this.mActivePointerId = pointerIndex;
                    if (pointerIndex != -1) {
                        this.mInitialDownX = this.getPointerX(ev, pointerIndex);
                        this.mInitialDownY = this.getPointerY(ev, this.mActivePointerId);
                    }
                } else {
                    if (action != null && action == 2) {
                        // A child's request makes this layout decline every move for the rest of
                        // the gesture without asking the superclass.
                        if (this.mChildrenDisallow) {
                            return false;
                        }

                        int pointerIndex = this.mActivePointerId;
                        float xDiff;
                        if (pointerIndex != -1) {
                            xDiff = this.getPointerX(ev, pointerIndex);
                            float yDiff = this.getPointerY(ev, this.mActivePointerId);
                            if (xDiff != -1.0F && yDiff != -1.0F) {
                                // Example: with a touch slop of 8, a move 20 px across and 5 px
                                // down returns false. A move 20 across and 30 down, or only 6
                                // across, goes on to the superclass.
                                xDiff = Math.abs(xDiff - this.mInitialDownX);
                                yDiff = Math.abs(yDiff - this.mInitialDownY);
                                // Leave mostly horizontal drags to the children.
                                if (xDiff > (float)this.getTouchSlop() && xDiff > yDiff) {
                                    return false;
                                }
                                break decide;
                            }
                            break decide;
                        }
                        break decide;
                    }

                    if (action != null && action == 1 || action != null && action == 3) {
                        // Clearing the id means a move arriving without a new down skips the
                        // direction test.
                        this.mActivePointerId = -1;
                    }
                }
            }

            if (super.onInterceptTouchEvent(ev)) {
                // Reported only when the superclass really intercepts, whichever branch led here.
                GestureNotifier.notifyGestureStarted(this, ev);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Turns a pointer id into its index in this event and returns -1 when the pointer is absent;
     * callers read -1 as a missing coordinate.
     */
    public final float getPointerX(MotionEvent event, int pointerId) {
        Object patchResult = PatchProxy.applyObjectInt(ArbitrateRefreshLayout.class, "4", this, event, pointerId);
        if (patchResult != PatchProxyResult.class) {
            return ((Number)patchResult).floatValue();
        } else {
            int pointerIndex = event.findPointerIndex(pointerId);
            return !(pointerIndex < 0) ? event.getX(pointerIndex) : -1.0F;
        }
    }

    @Override
    public float getPointerY(@NotNull MotionEvent event, int pointerId) {
        Object patchResult = PatchProxy.applyObjectInt(ArbitrateRefreshLayout.class, "5", this, event, pointerId);
        if (patchResult != PatchProxyResult.class) {
            return ((Number)patchResult).floatValue();
        } else {
            Intrinsics.checkParameterIsNotNull(event, "event");
            int pointerIndex = event.findPointerIndex(pointerId);
            return !(pointerIndex < 0) ? event.getY(pointerIndex) : -1.0F;
        }
    }

    public ArbitrateRefreshLayout(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Has no members; the constructor taking DefaultConstructorMarker exists only for the static
     * Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
