/*
 * Acts as the React root view for one list item, holding its position, adapter and bundle id.
 * Touch interception defers to the owning list view, reached through the adapter's weak reference,
 * so a gesture the list is intercepting is taken away from the item's React content. Assigning a
 * root tag also records that tag with the bundle id in BundleTagRegistry. When
 * mNeedListenChildLayout is set, children added to this view report their layout passes, and each
 * pass refits this view's height to the children's vertical extent.
 */
package app.listitem;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.kwai.kds.synclist.KdsSyncRenderListView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bundle.BundleTagRegistry;
import react.event2.GestureNotifier;

public final class ListItemRootView extends ReactRootView {
    public int kdsListViewId;
    /**
     * Index of the item in the list. The constructor sets it to -1 until setPosition is called,
     * and it is shown in the debug log.
     */
    public int position;

    public SyncListAdapter kdsAdapter;

    public boolean mHasBeenStarted;
    /**
     * Read each time a child is laid out rather than when the listener is attached, so turning it
     * on also affects children added earlier.
     */
    public boolean mNeedListenChildLayout;

    /**
     * setRootViewTag passes BundleTagRegistry whatever value this holds at that moment.
     * setCurrentBundleId therefore has to run before the tag is assigned for the registration to
     * carry the intended id.
     */
    @NotNull
    public String currentBundleId;

    @NotNull
    public final String getCurrentBundleId() {
        return this.currentBundleId;
    }

    public final void setCurrentBundleId(@NotNull String currentBundleId) {
        // When the proxy call reports that it handled the call, the setter returns without storing
        // anything. setRootViewTag and onViewAdded open with the same guard.
        if (PatchProxy.applyVoidOneRefs(currentBundleId, this, ListItemRootView.class, "1")) {
            return;
        }
        this.currentBundleId = currentBundleId;
    }

    @Nullable
    public final SyncListAdapter getKdsAdapter() {
        return this.kdsAdapter;
    }

    public final void setKdsAdapter(@Nullable SyncListAdapter kdsAdapter) {
        this.kdsAdapter = kdsAdapter;
    }

    public final int getKdsListViewId() {
        return this.kdsListViewId;
    }

    public final void setKdsListViewId(int kdsListViewId) {
        this.kdsListViewId = kdsListViewId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final boolean getMHasBeenStarted() {
        return mHasBeenStarted;
    }

    public final void setMHasBeenStarted(boolean hasBeenStarted) {
        mHasBeenStarted = hasBeenStarted;
    }

    public final boolean getMNeedListenChildLayout() {
        return mNeedListenChildLayout;
    }

    public final void setMNeedListenChildLayout(boolean needListenChildLayout) {
        mNeedListenChildLayout = needListenChildLayout;
    }

    public ListItemRootView(@NotNull Context context) {
        super(context);
        currentBundleId = "";
        position = -1;
    }

    /**
     * Claims the touch whenever the list view behind the adapter reports that it is intercepting.
     * A missing adapter, weak reference or list view counts as not intercepting, and the normal
     * ReactRootView decision then applies.
     */
    public boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        boolean intercept;
        // A proxy result other than the PatchProxyResult class sentinel replaces the whole
        // decision below. The nested proxy calls for the adapter and list-view steps work the same
        // way.
        Object applyOneRefs = PatchProxy.applyOneRefs(event, this, ListItemRootView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            intercept = ((Boolean) applyOneRefs).booleanValue();
        } else {
            SyncListAdapter adapter = kdsAdapter;
            if (adapter != null) {
                Object applyOneRefs2 = PatchProxy.apply(adapter, SyncListAdapter.class, "1");
                if (applyOneRefs2 != PatchProxyResult.class) {
                    intercept = ((Boolean) applyOneRefs2).booleanValue();
                } else {
                    WeakReference weakReference = adapter.listViewRef;
                    if (weakReference != null) {
                        // The list view is held weakly and may already be collected. get() then
                        // returns null and the item does not intercept.
                        KdsSyncRenderListView listView = (KdsSyncRenderListView) weakReference.get();
                        if (listView != null) {
                            Object applyOneRefs3 = PatchProxy.apply(listView, KdsSyncRenderListView.class, "8");
                            intercept = applyOneRefs3 != PatchProxyResult.class
                                    ? ((Boolean) applyOneRefs3).booleanValue()
                                    : listView.touchState.intercepting;
                        } else {
                            intercept = false;
                        }
                    } else {
                        intercept = false;
                    }
                }
                // Before true is returned, the gesture start is reported for this view with the
                // triggering event, and the superclass is not consulted.
                if (intercept) {
                    GestureNotifier.notifyGestureStarted(this, event);
                    return true;
                }
            }
            // Reached when there is no adapter or when the list view is not intercepting.
            intercept = super.onInterceptTouchEvent(event);
        }
        return intercept;
    }

    @Override
    public void setRootViewTag(final int tag) {
        if (PatchProxy.applyVoidInt(ListItemRootView.class, "3", this, tag)) {
            return;
        }
        // The superclass stores the tag first. Registration then needs the manager, its current
        // context and that context's CatalystInstance, and it is skipped with no error if any of
        // them is null.
        super.setRootViewTag(tag);

        ReactContext reactContext;
        ReactInstanceManager reactInstanceManager = this.getReactInstanceManager();
        if (reactInstanceManager != null) {
            reactContext = reactInstanceManager.getCurrentReactContext();
            if (reactContext != null) {
                CatalystInstance catalystInstance = reactContext.getCatalystInstance();
                if (catalystInstance != null) {
                    BundleTagRegistry.getInstance().registerRootViewTag(catalystInstance, tag, currentBundleId);
                }
            }
        }
    }

    /**
     * Sets the measured size directly without a measure pass. The child layout listener uses it so
     * the new height is recorded before layout() is called.
     */
    public static final void setMeasuredSize(final ListItemRootView rootView, final int measuredWidth, final int measuredHeight) {
        rootView.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Each added child gets its own listener. The refit therefore runs whenever any child goes
     * through a layout, not only when this view does.
     */
    public void onViewAdded(@Nullable View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, ListItemRootView.class, "4")) {
            return;
        }
        super.onViewAdded(v);
        // A null child gets no listener.
        if (v != null) {
            v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public final void onLayoutChange(View v, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (!PatchProxy.isSupport(this.getClass()) || !PatchProxy.applyVoid((Object[]) (new Object[]{v, l, t, r, b, oldLeft, oldTop, oldRight, oldBottom}), this, this.getClass(), "1")) {
                        if (mNeedListenChildLayout) {
                            // Resize this root view to the vertical extent of its children
                            int minTop = 0;
                            // Both bounds start at 0, so a child with a negative top stretches the
                            // extent upward, while positive tops never shrink it. With no
                            // children, h stays 0.
                            int maxBottom = 0;
                            int length = getChildCount();
                            for (int index = 0; index < length; index++) {
                                View vi = getChildAt(index);
                                int top = vi.getTop();
                                int bottom = vi.getBottom();
                                if (top < minTop) {
                                    minTop = top;
                                }

                                if (bottom > maxBottom) {
                                    maxBottom = bottom;
                                }
                            }

                            // For children spanning 0–40 and 50–120, minTop stays 0, maxBottom is
                            // 120 and h is 120. A single child at -10–100 gives h 110.
                            int h = maxBottom - minTop;
                            // Zero or negative extents are ignored, and a change of 1 px or less
                            // is not applied. With h 120, a current height of 119 or 121 is kept,
                            // while 118 is replaced.
                            if (h > 0 && Math.abs(h - getHeight()) > 1) {
                                // The width is kept at the current laid-out width, right minus
                                // left.
                                ListItemRootView.setMeasuredSize(ListItemRootView.this, getRight() - getLeft(), h);
                                // The top stays where the parent placed it; only the height is
                                // fitted.
                                layout(getLeft(), getTop(), getRight(), getTop() + h);
                            }

                            // The p: bracket mixes the child's new left, top and right from the
                            // callback with this root view's own bottom. The c: bracket shows the
                            // child's current bounds.
                            if (DebugConfig.INSTANCE.getDebugEnabled()) {
                                String msg = "ListItemRootView onViewAdded \np: " + getPosition() + " [" + l + ' ' + t + ' ' + r + ' ' + getBottom() + "] size(" + getWidth() + ' ' + getHeight() + ") \nc: " + v.getClass().getSimpleName() + " [" + v.getLeft() + ' ' + v.getTop() + ' ' + v.getRight() + ' ' + v.getBottom() + "] \nsize(" + v.getWidth() + ' ' + v.getHeight() + ") rootView (" + getMeasuredWidth() + ", " + getMeasuredHeight() + ")";
                                KdsLogger.log(msg);
                            }
                        }

                    }
                }
            });
        }
    }
}
