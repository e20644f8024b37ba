/*
 * Base for swipe handlers that can be switched off through a set of disable bits. interceptTouch
 * and handleTouch wrap the subclass methods and return false without calling them while touch is
 * disabled. The disabled state is snapshotted on ACTION_DOWN, so a flag change in mid-gesture
 * takes effect at the next down unless bit 28 is set.
 */
package swipe.touch;

import android.view.MotionEvent;
import android.view.View;

import com.velbeno.utility.Log;

import java.util.BitSet;

public abstract class SwipeTouchHandler {

    public final BitSet mDisableFlags = new BitSet();

    public boolean mHasDisableFlags = false;
    public boolean mTouchDisabled;

    /**
     * -1 means no priority, and SwipeTouchGroup places such handlers after all prioritized ones.
     */
    public int mPriority = -1;

    public int getPriority(){
        return mPriority;
    }

    public void setDisableFlag(boolean disable){
        if (disable){
            mDisableFlags.set(0);
            Log.g("SwipeTouchLogs",this +"add mDisableFlags:"+mDisableFlags);
            mHasDisableFlags = mDisableFlags.cardinality() > 0;
        }else{
            mDisableFlags.clear(0);
            Log.g("SwipeTouchLogs",this +"remove mDisableFlags:"+mDisableFlags);
            mHasDisableFlags = mDisableFlags.cardinality() > 0;
        }
    }


    public final boolean interceptTouch(View view, MotionEvent event) {
        // masked action of the event
        if (androidx.core.view.MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            mTouchDisabled = mHasDisableFlags;
        }
        if (mDisableFlags.get(28)) {
            mTouchDisabled = mHasDisableFlags;
        }
        Log.g("SwipeTouchLogs",this +"onInterceptTouchEvent是否禁止touch"+mTouchDisabled);
        return !mTouchDisabled && onInterceptTouch(view, event);
    }


    public final boolean handleTouch(View view, MotionEvent event) {
        // Uses the state last computed in interceptTouch without refreshing it.
        Log.g("SwipeTouchLogs",this +"onTouchEvent是否禁止touch"+mTouchDisabled);
        return !mTouchDisabled && onTouch(view, event);
    }

    public abstract boolean onInterceptTouch(View view, MotionEvent event);

    public abstract boolean onTouch(View view, MotionEvent event);
}
