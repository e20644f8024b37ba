/*
 * FrameLayout that hosts one list item's ListItemRootView and sizes itself from it. onMeasure uses
 * the root view's measured height, then itemHeight in dp, then the incoming height spec. When
 * watching child layout, a listener on the root view re-measures the wrapper on height changes. It
 * also writes the new height into the adapter's height cache and, for sticky items, into its
 * sticky size map. Changes to the measured or suggested height ask the adapter to relayout.
 * setReactRootView must run before layout callbacks, since the listener uses reactRootView
 * directly.
 */
package app.bridge2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ui.viewops.DensityUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ListItemWrapperView extends FrameLayout {

    /**
     * Receives height updates and layout notices. While null, the listener and onMeasure skip
     * those steps.
     */
    public KdsAdapter kdsListViewAdapter;
    public ListItemRootView reactRootView;
    public boolean needWatchChildLayout;

    /**
     * Fallback height in dp, used while the root view has no measured height. It is 200 until
     * setItemHeight is called.
     */
    public float itemHeight = 200.0F;
    /**
     * Runs on the root view's layout changes. It compares the root view's measured height with
     * this wrapper's and, when it differs, refreshes the wrapper and the adapter's records.
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, getClass(), "1")) {
                return;
            }
            int measuredHeight = ListItemWrapperView.this.getMeasuredHeight();
            int newHeight = v.getMeasuredHeight();
            LogKt.logInfo("Tank layoutChange ListItemWrapperView :: " + ListItemWrapperView.this.reactRootView.getPosition() + " [" + v.getLeft() + ' ' + v.getTop() + ' ' + v.getRight() + ' ' + v.getBottom() + "] " + "size(" + v.getWidth() + ' ' + v.getHeight() + ')');
            // A zero height is ignored, so an unmeasured root view never collapses the wrapper.
            if (newHeight > 0 && newHeight != measuredHeight) {
                LogKt.logInfo("Tank layoutChange ListItemWrapperView :: changed position(" + ListItemWrapperView.this.reactRootView.getPosition() + ") " + measuredHeight + "->" + newHeight);
                // 1073741824 is MeasureSpec.EXACTLY, so width and height are both forced. This
                // runs onMeasure, which notifies the adapter when the height changed.
                ListItemWrapperView.this.measure(MeasureSpec.makeMeasureSpec(ListItemWrapperView.this.getWidth(), 1073741824), MeasureSpec.makeMeasureSpec(newHeight, 1073741824));
                KdsAdapter adapter = ListItemWrapperView.this.kdsListViewAdapter;
                if (adapter != null) {
                    ListItemRootView rootView = ListItemWrapperView.this.reactRootView;
                    if (rootView == null) {
                        Intrinsics.throwNpe();
                    }

                    int position = rootView.getPosition();
                    Object result = PatchProxy.applyInt(KdsAdapter.class, "35", adapter, position);
                    boolean valid;
                    if (result != PatchProxyResult.class) {
                        valid = (Boolean) result;
                    } else {
                        // With 5 items, positions 0 to 4 pass. Positions -1 or 5 skip every cache
                        // update.
                        int size = adapter.items.size();
                        valid = position >= 0 && position < size;
                    }

                    if (valid) {
                        // Cache the new item height
                        int cachePosition = ListItemWrapperView.this.reactRootView.getPosition();
                        if (!PatchProxy.applyVoidIntInt(KdsAdapter.class, "15", adapter, cachePosition, newHeight)) {
                            // Cache type 3 keys heightCache by adapter.cacheKey(position). Type 2
                            // writes into the item itself. Any other type stores nothing.
                            int cacheType = adapter.cacheType;
                            if (cacheType == 3) {
                                adapter.heightCache.put(adapter.cacheKey(cachePosition), newHeight);
                            } else if (cacheType == 2) {
                                KdsListItem item = CollectionsKt.getOrNull(adapter.items, cachePosition);
                                if (item != null) {
                                    item.height = newHeight;
                                } else {
                                    LogKt.logError("setCacheHeight position is invalid " + cachePosition + " " + adapter.items.size(), null, 2, null);
                                }
                            }
                        }

                        // Remember the size of sticky items
                        int stickPosition = ListItemWrapperView.this.reactRootView.getPosition();
                        int width = ListItemWrapperView.this.getWidth();
                        if (!PatchProxy.applyVoidIntIntInt(KdsAdapter.class, "16", adapter, stickPosition, width, newHeight)) {
                            // Only sticky items record a size, keyed by module, so all sticky
                            // items of one module share a single entry and the last measured size
                            // wins.
                            KdsListItem stickItem = CollectionsKt.getOrNull(adapter.items, stickPosition);
                            if (stickItem != null) {
                                if (stickItem.isSticky()) {
                                    if (adapter.stickItemSizes.containsKey(stickItem.getModule())) {
                                        StickItemSize stickSize = adapter.stickItemSizes.get(stickItem.getModule());
                                        // An identical stored size ends the listener early. The
                                        // return only skips the put, since this is the last step.
                                        if (stickSize != null && stickSize.getWidth() == width && stickSize.getHeight() == newHeight) {
                                            return;
                                        }
                                    }

                                    adapter.stickItemSizes.put(stickItem.getModule(), new StickItemSize(stickItem.getModule(), width, newHeight));
                                }
                            } else {
                                LogKt.logError("setStickViewSize position is invalid " + stickPosition + " " + adapter.items.size(), null, 2, null);
                            }
                        }
                    }
                }
            }
        }
    };

    public ListItemWrapperView(@NotNull Context context) {
        super(context);
        LogKt.logDebug("Tank ListItemWrapperView :: create");
    }

    public final void setItemHeight(int height) {
        this.itemHeight = (float) height;
    }

    @Override
    public void onViewAdded(@Nullable View child) {
        if (PatchProxy.applyVoidOneRefs(child, this, ListItemWrapperView.class, "4")) {
            return;
        }
        super.onViewAdded(child);
        // The flag is checked only here, so turning it on after the root view is added does not
        // attach this listener.
        if (this.needWatchChildLayout && child instanceof ListItemRootView) {
            child.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    @Override
    public void onViewRemoved(@Nullable View child) {
        if (PatchProxy.applyVoidOneRefs(child, this, ListItemWrapperView.class, "5")) {
            return;
        }
        super.onViewRemoved(child);
        // Removal does not depend on the flag. Removing a listener that was never added leaves the
        // view unchanged.
        if (child instanceof ListItemRootView) {
            child.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    public final void setKdsListViewAdapter(@NotNull KdsAdapter kdsListViewAdapter) {
        if (PatchProxy.applyVoidOneRefs(kdsListViewAdapter, this, ListItemWrapperView.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(kdsListViewAdapter, "kdsListViewAdapter");
        this.kdsListViewAdapter = kdsListViewAdapter;
    }

    /**
     * Also forwards the flag to the current root view, if any, so its child-fitting listener
     * follows the same setting.
     */
    public final void setNeedWatchChildLayout(boolean needWatch) {
        if (PatchProxy.applyVoidBoolean(ListItemWrapperView.class, "1", this, needWatch)) {
            return;
        }
        this.needWatchChildLayout = needWatch;
        ListItemRootView rootView = this.reactRootView;
        if (rootView != null) {
            rootView.setMNeedListenChildLayout(needWatch);
        }
    }

    public final void setReactRootView(@NotNull ListItemRootView rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, ListItemWrapperView.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        this.reactRootView = rootView;
    }

    /**
     * Sets the height in pixels and reapplies the layout params, which requests a layout. The
     * adapter is told only when the height changed. Nothing happens while the view has no layout
     * params.
     */
    public final void setSuggestedSize(int height) {
        if (PatchProxy.applyVoidInt(ListItemWrapperView.class, "7", this, height)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null) {
            boolean changed = layoutParams.height != height;
            layoutParams.height = height;
            this.setLayoutParams(this.getLayoutParams());
            if (changed) {
                KdsAdapter adapter = this.kdsListViewAdapter;
                if (adapter != null) {
                    adapter.notifyLayoutChanged(true);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(ListItemWrapperView.class, "6", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }
        // A root view measured at 350 gives exactly 350, whatever the parent's spec.
        ListItemRootView rootView = this.reactRootView;
        int oldMeasuredHeight = this.getMeasuredHeight();
        int height = 0;
        if ((rootView != null ? rootView.getMeasuredHeight() : 0) > 0) {
            if (rootView != null) {
                height = rootView.getMeasuredHeight();
            }
        } else {
            // Math.rint rounds halves to the even neighbour, so 100.5 becomes 100 and 101.5
            // becomes 102.
            height = (int) (float) Math.rint(DensityUtil.dpToPx(this.itemHeight));
        }

        if (height == 0) {
            StringBuilder builder = new StringBuilder().append("Tank ListItemWrapperView :: changed onMeasure position(");
            ListItemRootView root = this.reactRootView;
            if (root == null) {
                Intrinsics.throwNpe();
            }

            LogKt.logInfo(builder.append(root.getPosition()).append(") Error Height !!! ").toString());
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, 1073741824));
        // Compared with the height before this pass, so a change such as 200 to 350 notifies the
        // adapter, while repeated measures at the same height do not.
        if (oldMeasuredHeight != height) {
            KdsAdapter adapter = this.kdsListViewAdapter;
            if (adapter != null) {
                adapter.notifyLayoutChanged(true);
            }
        }
    }
}
