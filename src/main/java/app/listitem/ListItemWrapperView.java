/*
 * Wraps one list item and its React root view in a FrameLayout, fixing the item's height and
 * counting short taps for the list view. Past the proxy check, onMeasure measures with an exact
 * height. In bottom-loading mode that height comes from the root view's measured height or
 * itemHeight; otherwise it comes from the height spec, and from the first child as a last resort.
 * dispatchTouchEvent watches events without consuming them: a down arms a tap, movement or a
 * cancel disarms it, and a quick up increments tapCount on the list view reached through the
 * adapter's weak reference.
 */
package app.listitem;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.kwai.kds.synclist.KdsSyncRenderListView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.viewops.DensityUtil;

public final class ListItemWrapperView extends FrameLayout {
    @Nullable
    public SyncListAdapter mKdsListViewAdapter;
    public ListItemRootView reactRootView;
    /**
     * Selects the height source in onMeasure. Both setBottomLoadingFlag and setMBottomLoadingFlag
     * write it.
     */
    public boolean mBottomLoadingFlag;

    /**
     * Tap-tracking state, written only through recordTouch. A reset stores false and zeros.
     */
    public boolean touchDown;
    public long downTime;
    public float downX;
    public float downY;

    /**
     * Starts at -1 until setPosition is called, and is read only by the onMeasure debug log.
     */
    public int position = -1;
    public int orientation = 1;

    public final boolean getMBottomLoadingFlag() {
        return this.mBottomLoadingFlag;
    }

    public final void setBottomLoadingFlag(boolean bottomLoadingFlag) {
        this.mBottomLoadingFlag = bottomLoadingFlag;
    }

    public final void setMBottomLoadingFlag(boolean bottomLoadingFlag) {
        this.mBottomLoadingFlag = bottomLoadingFlag;
    }

    @Nullable
    public final SyncListAdapter getMKdsListViewAdapter() {
        return this.mKdsListViewAdapter;
    }

    public final void setMKdsListViewAdapter(@Nullable SyncListAdapter kdsListViewAdapter) {
        this.mKdsListViewAdapter = kdsListViewAdapter;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final void setReactRootView(@Nullable ListItemRootView reactRootView) {
        this.reactRootView = reactRootView;
    }

    /**
     * The value passed to DensityUtil.dpToPx for the bottom-loading fallback height. It starts at
     * 40, and the setter widens an int to a float.
     */
    public float itemHeight;

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = (float) itemHeight;
    }

    public ListItemWrapperView(@NotNull Context context) {
        super(context);
        this.itemHeight = 40.0F;
    }

    public final void setKdsListViewAdapter(@NotNull SyncListAdapter kdsListViewAdapter) {
        if (PatchProxy.applyVoidOneRefs(kdsListViewAdapter, this, ListItemWrapperView.class, "2")) {
            return;
        }
        this.mKdsListViewAdapter = kdsListViewAdapter;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(ListItemWrapperView.class, "3", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }

        int childHeight = 0;
        ListItemRootView reactRootView = this.reactRootView;
        // In bottom-loading mode, the root view's last measured height is used. A missing root
        // view, or a height of 0 or less, falls back to itemHeight converted by DensityUtil.dpToPx
        // and rounded with Math.rint, so a conversion of 109.6 gives 110.
        if (this.mBottomLoadingFlag) {
            int reactRootViewHeight = 0;
            if (reactRootView != null) {
                reactRootViewHeight = reactRootView.getMeasuredHeight();
            }

            if (reactRootView == null || reactRootViewHeight <= 0) {
                float rint = (float) Math.rint((double) DensityUtil.dpToPx(this.itemHeight));
                childHeight = (int)rint;
            } else {
                childHeight = reactRootView.getMeasuredHeight();
            }
        }


        // Outside bottom-loading mode, or when the fallback rounded to 0, the spec size is used.
        // An UNSPECIFIED spec may carry 0 here.
        if (childHeight == 0) {
            childHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        // The first child's measured height comes from its previous measure pass, since
        // super.onMeasure has not run yet in this call. With no child, the height stays 0.
        if (childHeight == 0) {
            View childItem = this.getChildAt(0);
            childHeight = childItem != null ? childItem.getMeasuredHeight() : 0;
        }

        if (DebugConfig.INSTANCE.getDebugEnabled() && reactRootView != null) {
            KdsLogger.log("ListItemWrapperView::onMeasure position:" + this.position + " Height: " + childHeight);
        }

        // The parent's spec mode is replaced with EXACTLY, so FrameLayout takes childHeight
        // regardless of what the parent allowed.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
    }

    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        final Object applyOneRefs = PatchProxy.applyOneRefs(ev, this, ListItemWrapperView.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (boolean) ((Boolean) applyOneRefs);
        }

        if (ev != null) {
            // getAction is compared unmasked, so pointer events from extra fingers match no case
            // and leave the tap state alone.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    // A tap counts only if a down was recorded and the up arrives before the
                    // long-press timeout. With a 500 ms timeout, an up 300 ms after the down
                    // counts, and one at 600 ms does not.
                    if (touchDown && System.currentTimeMillis() - downTime < ViewConfiguration.getLongPressTimeout()) {
                        // A short tap: count it on the list view
                        SyncListAdapter adapter = mKdsListViewAdapter;
                        // A true result from the proxy call skips the increment, but the touch
                        // state is still reset below.
                        if (adapter != null && !PatchProxy.applyVoid(adapter, SyncListAdapter.class, "35")) {
                            WeakReference<KdsSyncRenderListView> listViewRef = adapter.listViewRef;
                            if (listViewRef != null) {
                                KdsSyncRenderListView listView = listViewRef.get();
                                if (listView != null) {
                                    listView.tapCount++;
                                }
                            }
                        }
                    }

                    // Every up resets the state, whether or not it was counted, so the next tap
                    // needs a fresh down.
                    recordTouch(false, 0L, 0.F, 0.F);
                    break;
                case MotionEvent.ACTION_DOWN:
                    recordTouch(true, System.currentTimeMillis(), ev.getX(), ev.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Coordinates are compared exactly, so any move reporting a different
                    // position, even by a fraction of a pixel, disarms the tap. A move at the down
                    // position keeps the tap armed.
                    if (downX != ev.getX() || downY != ev.getY()) {
                        recordTouch(false, 0L, 0.F, 0.F);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    recordTouch(false, 0L, 0.F, 0.F);
                    break;
            }
        }

        // Once past the proxy check, the event goes on to the normal FrameLayout dispatch, because
        // the tracking above never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Writes all four fields together, so a reset clears the time and coordinates along with the
     * flag.
     */
    public final void recordTouch(boolean touchDown, long downTime, float downX, float downY) {
        this.touchDown = touchDown;
        this.downTime = downTime;
        this.downX = downX;
        this.downY = downY;
    }
}
