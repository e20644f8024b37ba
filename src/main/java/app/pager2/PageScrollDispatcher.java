/*
 * Turns a RecyclerView's raw scroll callbacks into pager events: page selected, page scrolled with
 * an offset, and scroll state changed. onScrollStateChanged drives a small state machine over
 * scrollState, pendingState and the dragging and settling flags, while onScrolled measures the
 * first visible item through calculateOffset and decides where a settle will land. Events go to
 * the listener list of the PagerRecyclerView reached through listener. When a scroll ends aligned
 * on a page, the dispatcher reports idle and resets.
 */
package app.pager2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.Locale;

import androidx.annotation.NonNull;

public final class PageScrollDispatcher extends RecyclerView.OnScrollListener {

    public final String TAG;

    /**
     * Set by each onScrolled and cleared at drag-to-settle transitions; tells onScrollStateChanged
     * whether any movement was seen.
     */
    public boolean dragging;
    /**
     * Armed when a drag hands over to settling; the next onScrolled or the idle transition
     * consumes it to select the landing page.
     */
    public boolean settling;
    /**
     * Page at the start of the current drag, or -1; a selection fires only when the landing page
     * differs from it.
     */
    public int lastSelectedPosition;
    /**
     * Page a settle or setCurrent is heading to, or -1 when none.
     */
    public int targetPosition;
    public PageScrollDispatcher.PageOffsetInfo pageOffset;
    /**
     * Last state reported to listeners; setScrollState reports only values that differ from it.
     */
    public int pendingState;
    /**
     * RecyclerView's 0 idle, 1 dragging, 2 settling, or 3 as set by PagerRecyclerView.setCurrent.
     */
    public int scrollState;
    /**
     * Must be a PagerRecyclerView.PagerCallback, since each dispatch casts it to reach the pager;
     * while null, no events are sent.
     */
    public PagerRecyclerView.PagerAdapterBase listener;

    @NonNull
    public final LinearLayoutManager layoutManager;

    /**
     * Zero-margin params used when a child's layout params carry no margins, so calculateOffset
     * counts margins as 0.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    public PageScrollDispatcher(@NonNull LinearLayoutManager layoutManager) {
        this.TAG = PageScrollDispatcher.class.getSimpleName();
        this.layoutManager = layoutManager;
        this.pageOffset = new PageScrollDispatcher.PageOffsetInfo();
        this.reset();
    }

    public final int getCurrentPosition() {
        // Returns -1 when no item is visible.
        return this.layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int previousState = this.scrollState;
        // A drag start is handled unless a drag is both the current and the reported state; the
        // start page is the pending target if one exists, else the first visible item.
        if ((previousState != 1 || this.pendingState != 1) && newState == 1) {
            this.scrollState = 1;
            if (this.targetPosition != -1) {
                this.lastSelectedPosition = this.targetPosition;
                this.targetPosition = -1;
            } else {
                this.lastSelectedPosition = this.getCurrentPosition();
            }
            this.setScrollState(1);
        } else if (previousState == 1 && newState == 2) {
            if (!this.dragging) {
                this.dispatchPageScrolled(this.getCurrentPosition(), 0.0F, 0);
            } else {
                this.setScrollState(2);
                this.settling = true;
                this.dragging = false;
            }
        } else if (previousState == 1 && newState == 0) {
            if (this.pendingState == 1 && this.pageOffset.positionOffsetPixels == 0) {
                if (!this.dragging) {
                    this.dispatchPageScrolled(this.getCurrentPosition(), 0.0F, 0);
                } else {
                    this.settling = true;
                    this.dragging = false;
                }
            }
            // While movement is still flagged, this call leaves all state unchanged.
            if (!this.dragging) {
                if (this.settling) {
                    // The offset is measured again so the selection uses the page the list rests
                    // on.
                    this.calculateOffset();
                    if (this.lastSelectedPosition != this.pageOffset.position) {
                        this.dispatchPageSelected(this.pageOffset.position);
                    }
                }
                this.setScrollState(0);
                this.reset();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        this.dragging = true;
        PageScrollDispatcher.PageOffsetInfo offset = this.calculateOffset();
        if(this.settling) {
            this.settling = false;
            // == binds tighter than &&, so this is dy > 0, or dy == 0 with (dx < 0) == isRtl(): dx
            // >= 0 in left-to-right layout counts as forward.
            boolean b = dy > 0 || dy == 0 && dx < 0 == this.isRtl();
            // Example: page 3 scrolled 250 pixels past its start while moving forward gives target
            // 4; at 0 pixels the target stays 3.
            this.targetPosition = b && offset.positionOffsetPixels != 0 ? offset.position + 1 : offset.position;
            if(this.lastSelectedPosition != this.targetPosition) {
                this.dispatchPageSelected(this.targetPosition);
            }
        }
        this.dispatchPageScrolled(offset.position, offset.positionOffset, offset.positionOffsetPixels);
        // The scroll ends here when the page is aligned on the target, or no target was set, and
        // listeners are not in the dragging state.
        if((offset.position == this.targetPosition || this.targetPosition == -1) && offset.positionOffsetPixels == 0 && this.pendingState != 1) {
            this.setScrollState(0);
            this.reset();
        }
    }

    public final boolean isRtl() {
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return this.layoutManager.getLayoutDirection() == 1;
    }

    public final void dispatchPageSelected(int position) {
        PagerRecyclerView.PagerAdapterBase listener = this.listener;
        if(listener != null) {
            // Each listener gets the new page and the old lastPosition; e.g. lastPosition 2 and
            // selecting 3 give onPageSelected(3, 2), then lastPosition becomes 3.
            PagerRecyclerView pager = ((PagerRecyclerView.PagerCallback) listener).outer;
            pager.currentItem = position;
            int previous = pager.lastPosition;
            Iterator<PagerRecyclerView.OnPageChangeListener> iterator = pager.listeners.iterator();

            while(iterator.hasNext()) {
                PagerRecyclerView.OnPageChangeListener l = iterator.next();
                l.onPageSelected(position, previous);
            }

            pager.lastPosition = pager.currentItem;

        }

    }

    public final void dispatchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PagerRecyclerView.PagerAdapterBase listener = this.listener;
        if(listener != null) {
            Iterator<PagerRecyclerView.OnPageChangeListener> iterator = ((PagerRecyclerView.PagerCallback) listener).outer.listeners.iterator();

            while(iterator.hasNext()) {
                PagerRecyclerView.OnPageChangeListener l = iterator.next();
                l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

    }

    public boolean isIdle() {
        // Only 0 counts as idle; setCurrent's state 3 does not.
        return this.scrollState == 0;
    }
    public final void reset() {
        this.scrollState = 0;
        this.pendingState = 0;
        this.pageOffset.reset();
        this.lastSelectedPosition = -1;
        this.targetPosition = -1;
        this.settling = false;
        this.dragging = false;
    }

    public final PageScrollDispatcher.PageOffsetInfo calculateOffset() {
        PageScrollDispatcher.PageOffsetInfo offset = this.pageOffset;
        int position = this.layoutManager.findFirstVisibleItemPosition();
        offset.position = position;
        // No visible item or no laid-out view resets the shared result to position -1 with zero
        // offsets.
        if (position == -1) {
            offset.reset();
            return offset;
        } else {
            View view = this.layoutManager.findViewByPosition(position);
            if (view == null) {
                offset.reset();
                return offset;
            } else {
                ViewGroup.MarginLayoutParams lp;
                if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                } else {
                    lp = EMPTY_MARGINS;
                }

                int pageSize;
                int pageStart;
                boolean horizontal = this.layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
                if(horizontal) {
                    pageSize = view.getWidth();
                    // In left-to-right layout the start is the left edge minus the left margin;
                    // e.g. left -250 with no margin gives -250.
                    pageStart = this.isRtl()?pageSize + lp.leftMargin + lp.rightMargin - view.getRight() - lp.rightMargin:view.getLeft() - lp.leftMargin;
                } else {
                    pageSize = view.getHeight();
                    pageStart = view.getTop() - lp.topMargin;
                }

                // Negating gives the distance scrolled past the page start, 250 in the example; a
                // negative value throws IllegalStateException.
                pageStart = -pageStart;
                offset.positionOffsetPixels = pageStart;
                if (offset.positionOffsetPixels < 0) {
                    throw new IllegalStateException(String.format(Locale.US, "Page can only be offset by a positive amount, not by %d", new Object[]{Integer.valueOf(offset.positionOffsetPixels)}));
                } else {
                    // A zero page size gives 0 instead of dividing by zero; 250 of a 1000-pixel
                    // page gives 0.25.
                    offset.positionOffset = pageSize == 0?0.0F:(float)offset.positionOffsetPixels / (float)pageSize;
                    return offset;
                }
            }
        }
    }

    public final void setScrollState(int newState) {
        // While scrollState is setCurrent's 3 and the reported state is idle, state changes are
        // dropped.
        if (this.scrollState != 3 || this.pendingState != 0) {
            if (this.pendingState != newState) {
                this.pendingState = newState;
                if (this.listener != null) {
                    PagerRecyclerView recyclerView = ((PagerRecyclerView.PagerCallback) this.listener).outer;

                    PagerRecyclerView.OnPageChangeListener listener;
                    for (Iterator<PagerRecyclerView.OnPageChangeListener> iterator = recyclerView.listeners.iterator(); iterator.hasNext(); listener.onPageScrollStateChanged(newState)) {
                        listener = iterator.next();
                    }
                }
            }
        }
    }

    /**
     * First visible page with its fractional and pixel offsets; reset sets -1, 0 and 0 and returns
     * the same object.
     */
    public static final class PageOffsetInfo {
        public int position;
        public float positionOffset;
        public int positionOffsetPixels;

        public PageScrollDispatcher.PageOffsetInfo reset() {
            this.position = -1;
            this.positionOffset = 0.0F;
            this.positionOffsetPixels = 0;
            return this;
        }
    }
}
