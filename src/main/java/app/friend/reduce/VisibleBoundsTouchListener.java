/*
 * Consumes a touch only when it falls inside the visible rectangle of the presenter's click target
 * view; returning false lets the event go to other handlers.
 */
package app.friend.reduce;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.velbeno.gifshow.relation.friend.reduce.FriendReducePresenter;

public final class VisibleBoundsTouchListener implements View.OnTouchListener {
    public final FriendReducePresenter reducer;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Accepts the touch only inside the visible area of the click target
        Rect rect = new Rect();
        this.reducer.clickTargetView.getGlobalVisibleRect(rect);
        // Coordinates are truncated to int, and Rect.contains excludes the right and bottom edges,
        // so a point exactly on those edges counts as outside.
        return rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    public VisibleBoundsTouchListener(FriendReducePresenter friendReducePresenter) {
        this.reducer = friendReducePresenter;
    }
}
