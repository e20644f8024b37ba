/*
 * RecyclerView set up as a horizontal pager: a fixed horizontal LinearLayoutManager, a
 * PagerSnapHelper that snaps to single items, and a PageScrollDispatcher that turns scrolling into
 * events for the listeners list. The dispatcher writes currentItem and lastPosition when a page is
 * selected, and setCurrent jumps to a page after priming the dispatcher.
 */
package app.pager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerRecyclerView extends RecyclerView {

    public final String TAG;

    public int currentItem;
    public List<OnPageChangeListener> listeners;
    /**
     * Sent as previousPosition with the next onPageSelected.
     */
    public int lastPosition;
    public final PageScrollDispatcher scrollHelper;
    public androidx.recyclerview.widget.PagerSnapHelper snapHelper;


    public PagerRecyclerView(Context context) {
        this(context, null);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.TAG = getClass().getSimpleName();
        this.listeners = new ArrayList();
        // 0 is LinearLayoutManager.HORIZONTAL; super.setLayoutManager is called because this
        // class's override ignores calls.
        LinearLayoutManager lm = new LinearLayoutManager(context, 0 , false);
        super.setLayoutManager(lm);
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.snapHelper.attachToRecyclerView(this);
        this.scrollHelper = new PageScrollDispatcher(lm);
        this.addOnScrollListener(this.scrollHelper);
        // Until this is set, the dispatcher sends no events.
        this.scrollHelper.listener = new PagerCallback();
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setCurrent(int position) {
        Adapter adapter = this.getAdapter();
        // A missing or empty adapter makes this a no-op; with 5 items, 9 clamps to 4 and -2 to 0.
        if(adapter != null && adapter.getItemCount() > 0) {
            position = Math.min(Math.max(position, 0), adapter.getItemCount() - 1);
            // A repeat of the current page is skipped only when the dispatcher is idle.
            if(position != this.currentItem || !this.scrollHelper.isIdle()) {
                int previousItem = this.currentItem;
                this.currentItem = position;
                if(!this.scrollHelper.isIdle()) {
                    this.scrollHelper.calculateOffset();
                }

                // State 3 is the value setScrollState checks; the selection event goes out only
                // when the target changes.
                this.scrollHelper.scrollState = 3;
                boolean hasChanged = this.scrollHelper.targetPosition != position;
                this.scrollHelper.targetPosition = position;
                this.scrollHelper.setScrollState(2);
                if(hasChanged) {
                    this.scrollHelper.dispatchPageSelected(position);
                }

                // scrollToPosition jumps without animation.
                this.scrollToPosition(position);
            }
        }
    }

    // The horizontal layout manager set in the constructor cannot be replaced.
    @Override
    @Deprecated
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(velocityX, velocityY);
    }

    /**
     * The dispatcher casts this to PagerCallback to reach the pager.
     */
    public abstract static class PagerAdapterBase {
    }

    final class PagerCallback extends PagerAdapterBase {
        /**
         * Gives the dispatcher this pager's fields and listeners.
         */
        final PagerRecyclerView outer = PagerRecyclerView.this;
    }

    /**
     * Sent by PageScrollDispatcher; states are the 0 to 2 values it passes to setScrollState.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position, int previousPosition);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);
    }
}
