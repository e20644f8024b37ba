/*
 * React root view that serves as the content of one list item. When its root tag is set, it
 * registers that tag with BundleTagRegistry under its current bundle id. When asked to watch child
 * layout, it fits its own height to its children. While the owning list is scrolling, it takes
 * touch events away from its React children and reports the gesture. setCurrentBundleId has to run
 * before setRootViewTag for the registry to get the right id. ListItemWrapperView forwards its
 * watch flag here.
 */
package app.bridge2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.kwai.kds.list.KdsRecycleListView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bundle.BundleTagRegistry;
import react.event2.GestureNotifier;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemRootView extends ReactRootView {
    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Starts at -1. ListItemWrapperView uses it to index the adapter's items, so it must match the
     * bound position.
     */
    public int position;
    @NotNull
    public String currentBundleId;
    @Nullable
    public KdsAdapter kdsAdapter;
    public int kdsListViewId;
    /**
     * Read by each child layout listener on every layout change, so toggling it takes effect
     * without adding or removing listeners.
     */
    public boolean mNeedListenChildLayout;

    @NotNull
    public final String getCurrentBundleId() {
        return currentBundleId;
    }

    @Nullable
    public final KdsAdapter getKdsAdapter() {
        return kdsAdapter;
    }

    public final int getKdsListViewId() {
        return kdsListViewId;
    }

    public final boolean getMNeedListenChildLayout() {
        return mNeedListenChildLayout;
    }

    public ListItemRootView(@NotNull Context context) {
        super(context);
        this.position = -1;
        this.currentBundleId = "";
        LogKt.logDebug("Tank ListItemRootView ::");
    }

    /**
     * The tag is registered against the current CatalystInstance only after the superclass stores
     * it. If the instance manager, React context or catalyst instance is missing, registration is
     * skipped without notice.
     */
    @Override
    public void setRootViewTag(int rootViewTag) {
        if (PatchProxy.applyVoidInt(ListItemRootView.class, "3", this, rootViewTag)) {
            return;
        }
        super.setRootViewTag(rootViewTag);
        ReactInstanceManager instanceManager = this.getReactInstanceManager();
        if (instanceManager != null) {
            ReactContext reactContext = instanceManager.getCurrentReactContext();
            if (reactContext != null) {
                CatalystInstance catalystInstance = reactContext.getCatalystInstance();
                if (catalystInstance != null) {
                    BundleTagRegistry.getInstance().registerRootViewTag(catalystInstance, rootViewTag, currentBundleId);
                }
            }
        }
    }

    /**
     * Each non-null child added gets its own listener. Each listener refits this view from all
     * children, not just from the child that moved.
     */
    @Override
    public void onViewAdded(@Nullable View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ListItemRootView.class, "4")) {
            return;
        }
        super.onViewAdded(view);
        if (view != null) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, getClass(), "1")) {
                        return;
                    }
                    if (ListItemRootView.this.getMNeedListenChildLayout()) {
                        // Fit this root view to the vertical extent of its children
                        int maxBottom = 0;
                        // minTop starts at 0, so only children placed above this view's top edge
                        // lower it. A child at top 20 leaves it at 0.
                        int minTop = 0;
                        int childCount = ListItemRootView.this.getChildCount();

                        for (int i = 0; i < childCount; i++) {
                            View child = ListItemRootView.this.getChildAt(i);
                            Intrinsics.checkExpressionValueIsNotNull(child, "view");
                            int childTop = child.getTop();
                            int childBottom = child.getBottom();
                            if (childTop < minTop) {
                                minTop = childTop;
                            }

                            maxBottom = Math.max(maxBottom, childBottom);
                        }

                        // For children spanning -10 to 90 and 40 to 150, minTop is -10, maxBottom
                        // is 150 and the height is 160.
                        int height = maxBottom - minTop;
                        LogKt.logInfo("Tank layoutChange ListItemRootView :: position(" + ListItemRootView.this.getPosition() + ") minTop(" + minTop + ") maxHeight(" + height + ")");
                        // A zero or negative extent, as with no children, leaves the current size
                        // alone.
                        if (height > 0) {
                            int rootRight = ListItemRootView.this.getRight();
                            int rootLeft = ListItemRootView.this.getLeft();
                            // A result of 301 against a current height of 300 is skipped. Only
                            // differences of 2 or more pixels are applied.
                            int deltaHeight = Math.abs(height - ListItemRootView.this.getHeight());
                            if (deltaHeight > 1) {
                                // Sets the measured size directly and lays out without a parent
                                // measure pass. The width stays at right minus left.
                                setMeasuredDimensionKD(ListItemRootView.this, rootRight - rootLeft, height);
                                // The top stays where the parent placed it; only the height is
                                // fitted.
                                int rootTop = ListItemRootView.this.getTop();
                                ListItemRootView.this.layout(rootLeft, rootTop, rootRight, rootTop + height);
                                LogKt.logInfo("Tank ListItemRootView :: will layout " + v.getClass().getSimpleName());
                            }
                        }

                        String message = "Tank ListItemRootView :: \np: " + ListItemRootView.this.getPosition() + " [" + left + " " + top + " " + right + " " + ListItemRootView.this.getBottom() + "] size(" + ListItemRootView.this.getWidth() + " " + ListItemRootView.this.getHeight() + ") \nc: " + v.getClass().getSimpleName() + " [" + v.getLeft() + " " + v.getTop() + " " + v.getRight() + " " + v.getBottom() + "] \nsize(" + v.getWidth() + " " + v.getHeight() + ") rootView (" + ListItemRootView.this.getMeasuredWidth() + ", " + ListItemRootView.this.getMeasuredHeight() + ")";
                        LogKt.logInfo(message);
                    } else {
                        LogKt.logInfo("Tank ListItemRootView :: position(" + ListItemRootView.this.getPosition() + ") no-need-listener");
                    }
                }
            });
        }
    }

    /**
     * The new id only reaches the registry on a later setRootViewTag call.
     */
    public final void setCurrentBundleId(@NotNull String bundleId) {
        if (PatchProxy.applyVoidOneRefs(bundleId, this, ListItemRootView.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(bundleId, "<set-?>");
        this.currentBundleId = bundleId;
    }

    public final void setKdsAdapter(@Nullable KdsAdapter kdsAdapter) {
        this.kdsAdapter = kdsAdapter;
    }

    public final void setKdsListViewId(int kdsListViewId) {
        this.kdsListViewId = kdsListViewId;
    }

    public final void setMNeedListenChildLayout(boolean needListen) {
        this.mNeedListenChildLayout = needListen;
    }

    /**
     * Intercepts unconditionally while the adapter's list view reports scrolling, so touches
     * during a scroll stay with this view rather than its React children. The scrolling state
     * comes from the list view's scroll listener. A missing adapter, list view or listener counts
     * as not scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        Object result = PatchProxy.applyOneRefs(ev, this, ListItemRootView.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        KdsAdapter adapter = this.kdsAdapter;
        if (adapter != null) {
            // Each PatchProxy call here may supply the answer itself. Otherwise the fallback below
            // computes it.
            Object adapterResult = PatchProxy.apply(adapter, KdsAdapter.class, "1");
            boolean interactive;
            if (adapterResult != PatchProxyResult.class) {
                interactive = (Boolean) adapterResult;
            } else {
                WeakReference<KdsRecycleListView> listViewRef = adapter.listViewRef;
                if (listViewRef != null) {
                    KdsRecycleListView listView = listViewRef.get();
                    if (listView != null) {
                        Object listViewResult = PatchProxy.apply(listView, KdsRecycleListView.class, "19");
                        boolean scrolling;
                        if (listViewResult != PatchProxyResult.class) {
                            scrolling = (Boolean) listViewResult;
                        } else {
                            KdsListViewScrollListener scrollListener = listView.scrollListener;
                            scrolling = scrollListener != null ? scrollListener.isScrolling : false;
                        }
                        interactive = scrolling;
                    } else {
                        interactive = false;
                    }
                } else {
                    interactive = false;
                }
            }

            // Returning true skips ReactRootView's own interception logic entirely.
            if (interactive) {
                GestureNotifier.notifyGestureStarted(this, ev);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Lets the layout listener set this view's measured size outside a measure pass.
     */
    public static final void setMeasuredDimensionKD(ListItemRootView view, int width, int height) {
        view.setMeasuredDimension(width, height);
    }
}
