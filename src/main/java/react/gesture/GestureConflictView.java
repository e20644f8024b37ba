/*
 * React view group that keeps chosen swipe directions for its children and lets its ancestors take
 * the rest. On ACTION_DOWN it blocks ancestor interception. On each move past the touch slop it
 * finds the dominant axis and sign of the drift from the down point, and lifts the block when that
 * direction's bit is missing from receiveFlag. dealRoot picks whether the block is set at the root
 * that RootViewLookup.findRoot returns or at this view. With receiveFlag 0 it acts as a plain view
 * group.
 */
package react.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.react.views.view.ReactViewGroup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.Logger2;

import ui.viewops.RootViewLookup;
import ui.viewops.TouchErrorListener;

public class GestureConflictView extends ReactViewGroup {
    public boolean dealRoot;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move is measured against them, so
     * movement of this view itself does not shift the reference point.
     */
    public float downRawX;
    public float downRawY;
    // Bits 2/4/8/16 mark the swipe directions this view keeps for itself.
    public int receiveFlag;
    /**
     * Scaled touch slop in pixels; the drift on the dominant axis must exceed it before any
     * direction is decided.
     */
    public int touchSlop;

    public GestureConflictView(Context context) {
        super(context);
        // A true result here skips the defaults below, leaving dealRoot false and touchSlop 0.
        if (PatchProxy.applyVoidOneRefs(context, this, GestureConflictView.class, "1")) {
            return;
        }
        this.dealRoot = true;
        this.receiveFlag = 0;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void disallowParentIntercept(boolean disallow) {
        if (PatchProxy.applyVoidBoolean(GestureConflictView.class, "7", this, disallow)) {
            return;
        }
        // If findRoot gives anything but a ViewGroup, null included, the call only logs and
        // nothing is blocked or released.
        if (this.dealRoot) {
            TouchErrorListener reactRootView = RootViewLookup.findRoot(this);
            if (reactRootView instanceof ViewGroup) {
                ((ViewGroup) reactRootView).requestDisallowInterceptTouchEvent(disallow);
                return;
            } else {
                Logger2.log("KdsNestScrollView", "rootView is not a ViewGroup: " + reactRootView);
                return;
            }
        }
        // Called on this view, the flag covers this view's own interception and that of every
        // ancestor.
        requestDisallowInterceptTouchEvent(disallow);
    }

    public void addReceiveFlag(int i) {
        // Adds bits without touching others: flag 2 plus 4 gives 6, and adding a bit already set
        // changes nothing.
        this.receiveFlag = i | this.receiveFlag;
    }

    public int getReceiveFlag() {
        return this.receiveFlag;
    }

    public void removeReceiveFlag(int i) {
        // Clears only the given bits: flag 6 minus 4 leaves 2.
        this.receiveFlag = (~i) & this.receiveFlag;
    }

    public void setDealRoot(boolean dealRoot) {
        this.dealRoot = dealRoot;
    }

    public void setReceiveFlag(int receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, GestureConflictView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // With no direction kept, nothing is blocked and no down point is recorded.
        if (this.receiveFlag == 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Masked action 0 is down and 2 is move; up, cancel and pointer actions go straight to the
        // default dispatch.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            this.downRawX = motionEvent.getRawX();
            this.downRawY = motionEvent.getRawY();
            // Blocking at down means no ancestor can take the gesture before its direction is
            // known.
            disallowParentIntercept(true);
        } else if (action == 2) {
            float rawX = motionEvent.getRawX() - this.downRawX;
            float rawY = motionEvent.getRawY() - this.downRawY;
            // Equal magnitudes fall to the vertical branch. Example with slop 8: a down at (100,
            // 200) and a move to (70, 205) give rawX -30 and rawY 5, which is horizontal and
            // leftward.
            if (Math.abs(rawX) > Math.abs(rawY)) {
                if (Math.abs(rawX) > this.touchSlop) {
                    if (rawX < 0.0f) {
                        // Leftward uses bit 4. If it is set, the block stays; if not, the block is
                        // lifted, and an ancestor that intercepts sends this view ACTION_CANCEL
                        // and takes the remaining moves.
                        if (PatchProxy.applyVoid(this, GestureConflictView.class, "4") || (this.receiveFlag & 4) == 4) {
                            return super.dispatchTouchEvent(motionEvent);
                        }
                        disallowParentIntercept(false);
                    } else {
                        // Rightward drift checks bit 2.
                        if (PatchProxy.applyVoid(this, GestureConflictView.class, "3") || (this.receiveFlag & 2) == 2) {
                            return super.dispatchTouchEvent(motionEvent);
                        }
                        disallowParentIntercept(false);
                    }
                }
            } else if (Math.abs(rawY) > this.touchSlop) {
                // Screen y grows downward, so negative rawY is an upward swipe, checked against
                // bit 8; downward uses bit 16.
                if (rawY < 0.0f) {
                    if (PatchProxy.applyVoid(this, GestureConflictView.class, "5") || (this.receiveFlag & 8) == 8) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    disallowParentIntercept(false);
                } else {
                    if (PatchProxy.applyVoid(this, GestureConflictView.class, "6") || (this.receiveFlag & 16) == 16) {
                        return super.dispatchTouchEvent(motionEvent);
                    }
                    disallowParentIntercept(false);
                }
            }
        }
        // Every path still dispatches to the children; this view only changes who may intercept
        // and never consumes events itself.
        return super.dispatchTouchEvent(motionEvent);
    }
}
