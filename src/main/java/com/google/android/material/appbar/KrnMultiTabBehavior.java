/*
 * Extends an app bar scrolling behavior so that, once the bar is fully expanded, further pulling
 * stretches headerView instead of moving the bar, at one third of the drag and capped at
 * reboundMaxOffset pixels. Offset requests enter through L, which either hands off to the parent
 * implementation, clamps through applyScrollOffset, or routes to consumeHeaderScroll and
 * applyHeaderOffset to resize the header. When a nested scroll or fling ends, checkReboundRecover
 * either animates the header back to restHeight or, with native refresh active, holds it at
 * holdHeight while refreshState moves from PULL_TO_REFRESH through RELEASE_TO_REFRESH and
 * REFRESHING to REFRESHED. The coordinator and app bar are stored weakly in onMeasureChild, and
 * the refresh and scroll entry points return early while those references are unset or cleared.
 * Separately, pre-scroll events look up an anchor view by native id and switch the tab fragment's
 * sticky offset between zero and stickyOffsetPx.
 */
package com.google.android.material.appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import animation.Interpolators;
import androidx.annotation.NonNull;
import krn.bridge.DelegatingKrnBridge;
import krn.bridge.KrnApiService;
import app.base2.DimensionUtils;
import display.scale.DensityResources;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import app.view.layout.Config;
import app.view.layout.KrnPerfMonitor;
import app.krn2.ViewLayoutListener;
import app.krn2.ViewStateListener;
import androidx.core.math.MathUtils;
import app.eventindex.ResourceIds.StyleableIds;
import plugin3.ServiceLocator;
import app.krn.tabs.ScrollAnchorParams;
import util.FloatUtils;
import widget.ScrolledToTopListener;

public class KrnMultiTabBehavior extends CustomAppBarLayoutBehavior implements ReactFindViewUtil.OnViewFoundListener {
    /**
     * Compared against the app bar's own height to tell whether the bar is fully laid out. It is
     * refreshed only in onMeasureChild.
     */
    public int headerHeight; // measured height of the AppBarLayout's visible children
    /**
     * Resting height of headerView, set by setHeaderView. Pull distance is measured from this
     * height, and rebound animations return to it.
     */
    public int restHeight;
    /**
     * Extra height kept during a refresh. It starts equal to reboundMaxOffset, and
     * setPullRefreshHeight caps new values at reboundMaxOffset when they are set.
     */
    public int pullRefreshHeight;
    public PullRefreshState refreshState = PullRefreshState.IDLE;
    /**
     * Drives header height animations and is replaced on every animateHeader call. It is cancelled
     * when a pull begins or when a nested scroll is accepted.
     */
    public ValueAnimator pullAnimator;
    /**
     * When true, clipping is turned off under the header, progress listeners fire, and L clamps
     * offsets itself. When false, L defers to the parent implementation.
     */
    public boolean clipEnabled;
    /**
     * Current header height above restHeight, in pixels. Any positive value means the stretch area
     * is showing.
     */
    public int pullDownDistance;
    /**
     * Largest stretch offset that applyHeaderOffset accepts, and the denominator of
     * pullDownProgress.
     */
    public int reboundMaxOffset;
    public View headerView;
    /**
     * Scroll y recorded at the last sticky check that passed the 50 pixel threshold.
     */
    public int lastScrollY;
    /**
     * Screen y threshold in pixels, converted from the anchor config's dp value.
     */
    public int targetPositionPx;
    public int stickyOffsetPx;
    /**
     * Offset last handed to the tab fragment. onNestedPreScroll copies it into the scrolling
     * view's bottom padding.
     */
    public int appliedStickyOffset = 0;

    public View targetView;
    /**
     * Set when a nested scroll starts while a target config exists, and cleared once
     * listenStickyTarget finds the anchor. While it is still set and the anchor is missing,
     * stickyAboveTarget is reset.
     */
    public boolean pendingTargetCheck = false;
    public KrnMultiTabFragment tabFragment;
    /**
     * pullDownDistance divided by reboundMaxOffset. Because of the bound check in
     * applyHeaderOffset it stays between 0 and 1.
     */
    public float pullDownProgress;
    /**
     * Both weak references are filled the first time onMeasureChild runs and are never replaced
     * after that.
     */
    public WeakReference<CoordinatorLayout> coordinatorRef;
    public WeakReference<AppBarLayout> appBarRef;
    /**
     * Target of the last finished nested scroll. canDragView uses it while it is set, and
     * onStartNestedScroll clears it.
     */
    public WeakReference<View> lastNestedViewRef;
    /**
     * Created lazily on the first add. Listeners are notified in reverse order of addition.
     */
    public List<KrnPerfMonitor> progressListeners;
    public OffsetCallback offsetListener;
    /**
     * When true, onStartNestedScroll still records the target and anchor but refuses the scroll.
     */
    public boolean scrollLocked = false;
    public ScrollAnchorParams targetConfig;
    /**
     * Receives a requested offset plus a second value. From L that value is minOffset; from
     * onNestedScroll it is the negated down nested scroll range.
     */
    public static interface OffsetCallback {
        void onOffsetChanged(int offset, int scrollRange);
    }
    public interface NestedPreScrollConsumer {

        /**
         * 在 AppBarLayout 处理 onNestedPreScroll 前对 dy 进行额外的消费。
         *
         * @return y 方向上被额外消费的距离，会写入 consumed[1]。
         */
        int onPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                 @NonNull AppBarLayout appBarLayout,
                                 @NonNull View scrollingView,
                                 int dx,
                                 int dy,
                                 @NonNull int[] consumed,
                                 int type);
    }
    /**
     * 刷新状态检查器。
     *
     */
    public interface RefreshChecker {
        /**
         * Polled by ReboundRecoverTask. Returning false re-posts the task, so it is asked again
         * until it returns true or the behavior is collected.
         */
        boolean canStopRefresh();
    }
    /**
     * Optional. The amount it returns is written to consumed[1] and subtracted from dy before the
     * parent pre-scroll runs.
     */
    public NestedPreScrollConsumer preScrollConsumer;
    /**
     * Read by shouldAllowScroll. When true, dragChecker alone decides whether the bar can be
     * dragged.
     */
    public boolean alwaysAllowFling = true;
    /**
     * Records whether the anchor sat below the top of the screen during a dy > 0 scroll. It
     * decides what happens when the anchor cannot be found.
     */
    public boolean stickyAboveTarget = false;
    /**
     * 是否可以拖动视图。
     * 1. 如果设置了 dragChecker，由它决定，且需 alwaysAllowFling 为 true 或未滚动到顶。
     * 2. 否则如果最近一次嵌套滚动的 View 仍可向上滚动，则不可拖动。
     */
    @Override
    public boolean canDragView(@NonNull AppBarLayout appBarLayout) {
        if (dragChecker != null) {
            return dragChecker.canDrag(appBarLayout) && shouldAllowScroll();
        }
        // No nested scroll has finished since the last one started, so dragging is allowed.
        if (lastNestedViewRef == null) {
            return true;
        }
        View lastNestedView = lastNestedViewRef.get();
        if (lastNestedView == null) {
            // The referent was collected, so the reference is dropped and later calls take the
            // early return above.
            lastNestedViewRef = null;
            return true;
        }
        return lastNestedView.isShown() && !lastNestedView.canScrollVertically(-1);
    }
    /**
     * Returns an empty id until setTargetInfo has supplied a config.
     */
    @Override
    public String getNativeId() {
        return targetConfig != null ? targetConfig.nativeId : "";
    }
    @Override
    public void onViewFound(View view) {
        // Keeps the found view as the anchor and registers this behavior with ReactFindViewUtil
        // again.
        targetView = view;
        ReactFindViewUtil.addViewListener(this);
    }
    public void setTargetInfo(ScrollAnchorParams config) {
        // A null config is ignored and leaves the previous anchor settings in place.
        if (config == null) return;
        this.targetConfig = config;
        this.targetPositionPx = DimensionUtils.dpToPx((float) config.targetPosition);
        this.stickyOffsetPx = DimensionUtils.dpToPx((float) config.stickyOffset);
        // With a tab fragment present, the sticky offset is applied at once and mirrored into
        // appliedStickyOffset. Without one it is applied only later, from listenStickyTarget.
        if (tabFragment != null) {
            tabFragment.removeTab(this.stickyOffsetPx);
            this.appliedStickyOffset = this.stickyOffsetPx;
        }
        // 重新注册锚点查找
        ReactFindViewUtil.removeViewListener(this);
        // Re-registration runs after targetConfig is replaced, so getNativeId already reports the
        // new id.
        ReactFindViewUtil.addViewListener(this);
    }

    private static final int STATE_WORKING = 1;

    private static final int STATE_NATIVE_REFRESHING = 2;

    /**
     * Compared against STATE_WORKING and STATE_NATIVE_REFRESHING. Only STATE_NATIVE_REFRESHING
     * enables the refresh state machine.
     */
    public int refreshMode;
    public void setRefreshMode(int refreshMode) {
        this.refreshMode = refreshMode;
    }

    /**
     * 是否启用原生下拉刷新。
     */
    public boolean nativeRefreshEnabled;
    public ValueAnimator scrollAnimator;
    public int overflowOffset;
    /**
     * 该 AppBarLayout 是否启用下拉刷新。
     */
    public void setNativeRefreshEnabled(boolean nativeRefreshEnabled) {
        this.nativeRefreshEnabled = nativeRefreshEnabled;
    }
    /**
     * Gate for every refreshState change made by beginPull, releasePull, cancelPullRefresh and
     * checkReboundRecover.
     */
    public boolean isNativeRefreshActive() {
        return nativeRefreshEnabled && refreshMode == STATE_NATIVE_REFRESHING;
    }
    /** refreshMode 是否为 1 或 2。 */
    public final boolean isRefreshModeActive() {
        return refreshMode == STATE_WORKING || refreshMode == STATE_NATIVE_REFRESHING;
    }
    public final void onPullStart() {
        beginPull();
    }
    public final void onPullRelease() {
        releasePull();
    }
    /**
     * Header height at which a refresh is held. For example, restHeight 200 plus pullRefreshHeight
     * 150 gives 350.
     */
    public final int holdHeight() {
        return restHeight + pullRefreshHeight;
    }
    @Override
    public int getTopBottomOffsetForScrollingSibling() {
        return getTopAndBottomOffset() + overflowOffset;
    }
    public KrnMultiTabBehavior(Config stickyHeaderConfig) {
        super(stickyHeaderConfig);
        // The config's duration value becomes both the stretch cap and the initial pull refresh
        // height, and enabled becomes clipEnabled.
        reboundMaxOffset = stickyHeaderConfig.duration;
        clipEnabled = stickyHeaderConfig.enabled;
        pullRefreshHeight = reboundMaxOffset;
    }
    public KrnMultiTabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default cap is 150 dp rounded to pixels. At density 3 that is 450.5, truncated to
        // 450.
        final int defaultMaxOffset = (int) (DensityResources.getDisplayMetricsCompat(context.getResources()).density * 150.f + 0.5f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.Styleable.KrnMultiTabBehavior);
        // Index 1 of the styleable is read as a pixel dimension and index 0 as a boolean that
        // defaults to true.
        reboundMaxOffset = typedArray.getDimensionPixelSize(1, defaultMaxOffset);
        clipEnabled = typedArray.getBoolean(0, true);
        // The TypedArray is recycled right after its two values are read.
        typedArray.recycle();
        pullRefreshHeight = reboundMaxOffset;
    }

    /**
     * 下拉区域有内容时，检查是否需要回弹并更新刷新状态。
     * <ol>
     *     <li>未启用原生刷新时，直接回弹到原始高度</li>
     *     <li>状态为 REFRESHED 且已停在保持刷新高度时，不做处理</li>
     *     <li>已达到保持刷新高度且状态为 RELEASE_TO_REFRESH 时，启动刷新</li>
     *     <li>否则取消刷新并回弹</li>
     * </ol>
     *
     *
     * @param coordinatorLayout KrnAppBarLayout所在的KrnCoordinatorLayout。
     * @param abl KrnAppBarLayout。
     */
    public final void checkReboundRecover(CoordinatorLayout coordinatorLayout, AppBarLayout abl) {
        // 如果当前下拉刷新填充区域有内容
        if (pullDownDistance > 0) {
            // Progress is reported on the app bar before any branch, so listeners on the view side
            // also see the final distance on release.
            sendPullProgress(abl, pullDownDistance, pullDownProgress);
            if(isNativeRefreshActive()){
                KrnApiService.INSTANCE.info("KrnMultiTabBehavior", "checkShouldReboundRecover: mPreH="+headerHeight+" holdH="+holdHeight()+" state="+refreshState.name());
                // 已停在保持刷新高度且刷新完成，啥也不做
                if(isRefreshedAtHold()) {
                    return;
                }
                // 达到保持刷新高度，且刷新状态为 RELEASE_TO_REFRESH
                if(isReleaseReady()) {
                    startRefresh(coordinatorLayout, abl);
                }else {
                    // 否则取消刷新，恢复下拉区域
                    cancelRefresh(coordinatorLayout, abl);
                }
                return;
            }
            // 没有原生下拉刷新，直接回弹恢复
            animateHeaderTo(coordinatorLayout, abl, null);
        }
    }
    /**
     * 判断AppBarLayout内容区高度(header整体高度)是否等于保持刷新高度，且刷新已完成
     *
     * @return true表示已经停在保持刷新高度
     */
    public final boolean isRefreshedAtHold() {
        // Because headerHeight is the measured content height, this holds only after a layout pass
        // has seen the header at exactly holdHeight.
        return headerHeight == holdHeight() && refreshState == PullRefreshState.REFRESHED;
    }
    /**
     * 判断是否触发原生刷新
     * <p>header 高度不小于保持刷新高度，且 RefreshingState=RELEASE_TO_REFRESH。
     */
    public final boolean isReleaseReady(){
        return headerHeight >= holdHeight() && refreshState == PullRefreshState.RELEASE_TO_REFRESH;
    }
    /**
     * 根据检查器结果将 Header 回弹到原始高度，或稍后再检查。
     */
    public static class ReboundRecoverTask implements Runnable {
        @NonNull
        public final WeakReference<KrnMultiTabBehavior> behaviorRef;
        @NonNull
        public final RefreshChecker checker;
        /**
         * The behavior is held weakly, so a re-posted task does not keep it alive.
         */
        public ReboundRecoverTask(@NonNull KrnMultiTabBehavior behavior, @NonNull RefreshChecker checker){
            this.behaviorRef = new WeakReference<>(behavior);
            this.checker = checker;
        }
        @Override
        public void run() {
            KrnMultiTabBehavior behavior = behaviorRef.get();
            if(behavior == null) {
                return;
            }
            WeakReference<CoordinatorLayout> clRef = behavior.coordinatorRef;
            WeakReference<AppBarLayout> ablRef = behavior.appBarRef;
            // If either reference was never set, the task ends without re-posting.
            if(clRef != null && ablRef != null) {
                CoordinatorLayout cl = clRef.get();
                AppBarLayout abl = ablRef.get();
                if(cl == null || abl == null){
                    return;
                }
                if (checker.canStopRefresh()) {
                    // The state returns to IDLE only when the rebound animation ends.
                    behavior.animateHeaderTo(cl, abl, () -> setStateIdle(behavior));
                }else {
                    // 重新投递，稍后再检查
                    FloatUtils.postDelayed(this, 0L);
                }
            }
        }

        public static void setStateIdle(KrnMultiTabBehavior behavior) {
            behavior.refreshState = PullRefreshState.IDLE;
        }
    }
    public void setOffsetListener(OffsetCallback listener) {
        this.offsetListener = listener;
    }
    /**
     * Runs the task immediately on the calling thread. If the header is already at or below
     * restHeight, nothing needs to rebound and only a warning is logged.
     */
    private void stopNativeRefresh(RefreshChecker checker){
        if(!isNativeRefreshActive()) return;
        if(headerHeight <= restHeight) {
            KrnApiService.INSTANCE.warn("KrnMultiTabBehavior", "stopNativeHeaderRefresh, header height recover already!");
            return;
        }
        new ReboundRecoverTask(this, checker).run();
    }
    public void postStopNativeRefresh(@NonNull RefreshChecker checker) {
        // Wraps stopNativeRefresh in a runnable handed to FloatUtils.runOnUiThread. The checker is
        // captured as passed.
        FloatUtils.runOnUiThread(() -> stopNativeRefresh(checker));
    }
    public void postStartNativeRefresh() {
        FloatUtils.runOnUiThread(() -> startNativeRefresh());
    }
    public static void sendNativeHeaderRefreshEvent(@NonNull View view) {
        // Sent with an empty map as the event payload.
        DelegatingKrnBridge.INSTANCE.setViewAttribute(view, "krn_multi_tabs_native_header_refresh_event", new HashMap<>());
    }
    public final void sendPullProgress(View view, double offset, double progress) {
        // offset and progress are boxed as Double because the parameters are double, even when
        // callers pass ints.
        HashMap<String, Object> event = new HashMap<>();
        event.put("offset", offset);
        event.put("progress", progress);
        DelegatingKrnBridge.INSTANCE.setViewAttribute(view, "krn_multi_tabs_pull_down_progress", event);
    }
    public void setDragChecker(AppBarLayout.Behavior.DragCallback dragChecker) {
        this.dragChecker = dragChecker;
    }
    public void addProgressListener(KrnPerfMonitor listener) {
        if (progressListeners == null) {
            progressListeners = new ArrayList<>();
        }
        progressListeners.add(listener);
    }
    /**
     * Uses nestedTarget, the view recorded by the last onStartNestedScroll. Nothing happens before
     * any nested scroll has started.
     */
    public void scrollTargetToTop() {
        View target = nestedTarget;
        if (target != null) {
            if (target instanceof RecyclerView) {
                ((ViewLayoutListener) ServiceLocator.get(-2066621933)).setSize(nestedTarget, 0, 0);
                ((RecyclerView) nestedTarget).scrollToPosition(0);
            } else {
                target.scrollTo(0, 0);
            }
        }
    }
    /**
     * y is a positive collapse distance, and the bar offset is its negative. For example, y = 120
     * targets offset -120, while y of 0 or less expands the bar fully through setExpanded.
     */
    public void scrollHeaderTo(int y, boolean animated) {
        if (coordinatorRef == null || appBarRef == null) return;
        CoordinatorLayout coordinator = coordinatorRef.get();
        AppBarLayout appBar = appBarRef.get();
        if (coordinator == null || appBar == null) return;
        scrollTargetToTop();
        if (y <= 0) {
            appBar.setExpanded(true, animated);
        }else {
            if (animated) {
                animateOffsetTo(coordinator, appBar, -y);
            }else {
                L(coordinator, appBar, -y, Integer.MIN_VALUE, Integer.MAX_VALUE, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
    /**
     * Animates the sibling offset toward a target. If the offset already matches the target, any
     * running animation is stopped and the method returns.
     */
    public final void animateOffsetTo(final CoordinatorLayout coordinatorLayout,final AppBarLayout child,final int offset) {

        final int currentOffset = getTopBottomOffsetForScrollingSibling();

        if (currentOffset == offset) {
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                scrollAnimator.cancel();
            }
            return;
        }
        if (scrollAnimator == null) {
            scrollAnimator = new ValueAnimator();
            scrollAnimator.setInterpolator(Interpolators.DECELERATE);
            // The update listener is attached only when the animator is created, so it keeps the
            // coordinator and app bar from that first call.
            scrollAnimator.addUpdateListener(animator -> onScrollAnimationUpdate(coordinatorLayout, child, animator));
        } else {
            scrollAnimator.cancel();
        }
        // Duration is 150 ms times one plus the distance divided by G(), capped at 600 ms. For
        // example, distance 300 with G() at 600 gives 150 × 1.5 = 225 ms.
        scrollAnimator.setDuration(
                Math.min(
                        // 动画时长：（offset 的跃动距离 / 总高度 + 基础时长）* 倍数
                        (int) (150 *
                                (1 + Math.abs(currentOffset - offset) / (float) G())),
                        600)
        );
        scrollAnimator.setIntValues(currentOffset, offset);
        scrollAnimator.start();
    }
    private void onScrollAnimationUpdate(CoordinatorLayout coordinatorLayout, AppBarLayout child, ValueAnimator animator) {
        // Each animated value is pushed through L as a non-touch offset, with no min or max limit.
        int value = (Integer) animator.getAnimatedValue();
        L(coordinatorLayout, child, value, Integer.MIN_VALUE, Integer.MAX_VALUE, ViewCompat.TYPE_NON_TOUCH);
    }
    public final boolean shouldAllowScroll(){
        // Scrolling is refused only when alwaysAllowFling is false and the bar is at its collapsed
        // position.
        return alwaysAllowFling || !isAtTop();
    }
    public final boolean isAtTop(){
        // True when the sibling offset equals exactly -G().
        return (getTopBottomOffsetForScrollingSibling() + G() == 0);
    }

    /**
     * Central offset setter. It notifies offsetListener with the raw request, begins a pull on any
     * positive request, and cancels the pull gesture on a negative request while the bar is
     * already collapsed. A stretched header on a fully laid out bar then absorbs the scroll.
     * Otherwise a move past -G() pins the bar there. For example, with G() at 300, current -280
     * and request -350, delta is -70, remaining is -50, the offset becomes -300 and -50 is
     * returned.
     */
    @Override
    public int L(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int newOffset, int minOffset, int maxOffset, int type) {
        if (offsetListener != null) {
            offsetListener.onOffsetChanged(newOffset, minOffset);
        }
        int scrollRange = G();

        int currentTopBottom = getTopBottomOffsetForScrollingSibling();
        if(newOffset > 0) {
            onPullStart();
        }else{
            if(newOffset < 0 && currentTopBottom < 0) {
                cancelRefreshGesture();
            }
        }
        // 下拉区域已展开时，由 header 消耗滚动
        if (pullDownDistance > 0 && appBarLayout.getHeight() >= headerHeight) {
            return consumeHeaderScroll(coordinatorLayout, appBarLayout, type, newOffset);
        }

        int delta = newOffset - currentTopBottom;
        // This branch handles only upward moves. Downward moves skip it and go straight to
        // clamping.
        if (delta <= 0) {
            if (scrollRange <= 0) {
                // When G() is zero or less, the whole move is reported as consumed.
                return -delta;
            }
            int remaining = scrollRange + newOffset;
            if (remaining <= 0) {
                setTopAndBottomOffset(-scrollRange);
                appBarLayout.onOffsetChanged(getTopAndBottomOffset());
                return remaining;
            }
        }
        // Without clipping, the parent implementation handles the move, including the first-call
        // notification already made above.
        if (!clipEnabled) {
            return super.L(coordinatorLayout, appBarLayout,
                    newOffset, minOffset, maxOffset, type);
        }
        return applyScrollOffset(coordinatorLayout, appBarLayout, newOffset,
                minOffset, maxOffset, currentTopBottom, type);
    }
    /**
     * Both overloads pass type -1 into L, which is neither touch nor non-touch. The three-argument
     * form also allows the whole int range.
     */
    @Override
    public int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                          int newOffset, int minOffset, int maxOffset) {
        return L(coordinatorLayout, appBarLayout, newOffset, minOffset, maxOffset, -1);
    }
    @Override
    public int setHeaderTopBottomOffset(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                        int newOffset) {
        return setHeaderTopBottomOffset(coordinatorLayout, appBarLayout, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
    /**
     * Clamps newOffset into [minOffset, maxOffset] and returns the consumed amount, scrollOffset
     * minus the clamped value. For example, with current -100, request -150 and range [-300, 0],
     * the clamped value is -150 and 50 is returned. A minOffset of zero or a current offset
     * outside the range changes nothing and returns 0.
     */
    public final int applyScrollOffset(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                  int newOffset, int minOffset, int maxOffset, int scrollOffset, int type) {
        int reduction = 0;
        if (minOffset != 0 && scrollOffset >= minOffset && scrollOffset <= maxOffset) {
            // If we have some scrolling range, and we're currently within the min and max
            // offsets, calculate a new offset
            final int clampedOffset = MathUtils.clamp(newOffset, minOffset, maxOffset);

            if (scrollOffset != clampedOffset) {
                final int interceptedOffset = appBarLayout.hasChildWithInterpolator()
                        ? p(appBarLayout, clampedOffset)
                        : clampedOffset;

                final boolean offsetChanged = setTopAndBottomOffset(interceptedOffset);

                // Update how much scrolling we have done because of the clamping
                this.overflowOffset = clampedOffset - interceptedOffset;
                reduction = scrollOffset - clampedOffset;
                if (!offsetChanged && appBarLayout.hasChildWithInterpolator()) {
                    // offset 未变化时仍需通知依赖视图
                    coordinatorLayout.dispatchDependentViewsChanged(appBarLayout);
                }

                appBarLayout.onOffsetChanged(getTopAndBottomOffset());

                // D receives -1 when the offset decreases and 1 otherwise.
                D(coordinatorLayout, appBarLayout, clampedOffset,
                        clampedOffset < scrollOffset ? -1 : 1, false);
            }
            else if (scrollOffset != minOffset) {
                reduction = consumeHeaderScroll(coordinatorLayout, appBarLayout, type, newOffset);
            }
        } else {
            // Reset the overflow offset since these calculations aren't valid outside
            // of the range
            overflowOffset = 0;
        }
        return reduction;
    }
    /**
     * A non-touch scroll on a fully laid out bar returns newOffset unchanged, so flings never
     * stretch the header. Otherwise only a third of the request is added to the stretch, for
     * example distance 30 with request 90 becomes 60. Integer division truncates, so requests
     * between -2 and 2 add nothing.
     */
    public final int consumeHeaderScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int type, int newOffset) {
        if(appBarLayout.getHeight() >= this.headerHeight && type == ViewCompat.TYPE_NON_TOUCH) {
            return newOffset;
        }
        // 下拉阻尼：只取滚动距离的 1/3
        int tmp = pullDownDistance + newOffset/3;
        setHeaderOffsetAnimated(coordinatorLayout, appBarLayout, tmp);
        // The result is the sibling offset minus the request, not the stretch actually applied.
        int reduction = getTopBottomOffsetForScrollingSibling() - newOffset;
        return reduction;
    }
    /**
     * Stops any running pull animation, then sets the stretch directly against restHeight as a
     * non-touch change.
     */
    public final void setHeaderOffsetAnimated(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                          int newOffset) {
        if (pullAnimator != null && pullAnimator.isRunning()) {
            pullAnimator.cancel();
        }
        int tmp = restHeight;
        applyHeaderOffset(coordinatorLayout, appBarLayout, newOffset, tmp, ViewCompat.TYPE_NON_TOUCH);
    }
    /**
     * Sets the header height to baseHeight plus newOffset. Calls are ignored while the bar is
     * shorter than headerHeight or the offset lies outside 0 to reboundMaxOffset. For example,
     * base 200 with offset 60 gives height 260, distance 60, and progress 0.4 when the cap is 150.
     */
    public final void applyHeaderOffset(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                                     int newOffset, int baseHeight, int type) {
        if (appBarLayout.getHeight() < headerHeight || newOffset < 0 || newOffset > reboundMaxOffset) {
            return;
        }
        int newHeight = baseHeight + newOffset;
        // The distance is always measured from restHeight, even when baseHeight is an animation
        // target.
        pullDownDistance = newHeight - restHeight;
        if(progressListeners != null && clipEnabled) {
            pullDownProgress = 1 * (pullDownDistance / (float) reboundMaxOffset);
            for (int i = progressListeners.size() - 1; i >= 0; i--) {
                final KrnPerfMonitor listener = progressListeners.get(i);
                listener.onChanged(type, pullDownProgress, pullDownDistance);
            }
        }
        if (headerView != null) {
            ViewGroup.LayoutParams params = headerView.getLayoutParams();
            params.height = newHeight;
            headerView.setLayoutParams(params);
            //if our build version is lower than OREO
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ViewParent parent = headerView.getParent();
                if (parent != null) parent.requestLayout();
            }
        }
        // Lets views that depend on the app bar follow the new header height.
        coordinatorLayout.dispatchDependentViewsChanged(appBarLayout);
    }
    public final void startRefresh(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        //状态改为刷新中
        refreshState = PullRefreshState.REFRESHING;
        // The header animates to holdHeight, and the state becomes REFRESHED when the animation
        // ends. The refresh event is sent right away, without waiting for the animation.
        animateHeader(coordinatorLayout, appBarLayout, headerHeight, holdHeight(), this::markRefreshed);
        sendNativeHeaderRefreshEvent(appBarLayout);
    }
    private void markRefreshed() {
        refreshState = PullRefreshState.REFRESHED;
    }
    public final void cancelRefresh(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        // Repeated cancels do not restart the rebound animation while one is already in progress.
        if(refreshState == PullRefreshState.CANCEL) return;
        //更新刷新状态为手势上拉取消
        refreshState = PullRefreshState.CANCEL;
        animateHeaderTo(coordinatorLayout, appBarLayout, this::markIdle);
    }
    private void markIdle() {
        refreshState = PullRefreshState.IDLE;
    }

    private void startNativeRefresh() {
        // This path skips the headerHeight and state checks that checkReboundRecover makes.
        if(!isNativeRefreshActive()){
            KrnApiService.INSTANCE.warn("KrnMultiTabBehavior", "startNativeHeaderRefresh, not support native header refresh!");
            return;
        }
        if(coordinatorRef == null || appBarRef == null){
            return;
        }
        CoordinatorLayout coordinatorLayout = coordinatorRef.get();
        AppBarLayout appBarLayout = appBarRef.get();
        if(coordinatorLayout == null || appBarLayout == null) return;
        startRefresh(coordinatorLayout, appBarLayout);
    }
    public final void cancelRefreshGesture(){
        cancelPullRefresh();
    }
    private void onPullAnimationUpdate(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int animateTo, ValueAnimator valueAnimator) {
        int newOffset = (int) valueAnimator.getAnimatedValue();
        // Frames are passed with type 2, so progress listeners can tell them apart from
        // drag-driven updates.
        applyHeaderOffset(coordinatorLayout, appBarLayout, newOffset, animateTo, 2);
    }
    public void animateHeaderTo(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
                                Runnable runnable) {
        animateHeader(coordinatorLayout, appBarLayout, headerHeight, restHeight, runnable);
    }

    /**
     * Animates an offset from animateFrom minus animateTo down to 0, applied on top of animateTo,
     * so the height moves from animateFrom to animateTo. For example, 350 to 200 runs offsets 150
     * to 0. Frames whose offset exceeds reboundMaxOffset are skipped by applyHeaderOffset.
     */
    public final void animateHeader(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, int animateFrom, int animateTo, Runnable runnable) {
        cancelPullAnimation();
        long animateDuration = 200L;
        pullAnimator = new ValueAnimator();
        pullAnimator.setDuration(animateDuration);
        pullAnimator.setInterpolator(new DecelerateInterpolator());
        pullAnimator.addUpdateListener(animator -> onPullAnimationUpdate(coordinatorLayout, appBarLayout, animateTo, animator));
        pullAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ValueAnimator also calls onAnimationEnd after cancel, so the callback and the
                // height pin run when the animation is interrupted too.
                if (runnable != null) {
                    runnable.run();
                }
                // 动画结束时固定到目标高度
                if (headerView != null) {
                    ViewGroup.LayoutParams params = headerView.getLayoutParams();
                    params.height = animateTo;
                    headerView.setLayoutParams(params);
                }
            }
        });
        int endValueTo = 0;
        pullAnimator.setIntValues(animateFrom - animateTo, endValueTo);
        pullAnimator.start();
    }

    /**
     * Stops any pull animation and marks the gesture cancelled. The state returns to IDLE only
     * when the measured header is already back at restHeight.
     */
    public final void cancelPullRefresh() {
        if(!isNativeRefreshActive()) return;
        cancelPullAnimation();

        refreshState = PullRefreshState.CANCEL;
        if (headerHeight != restHeight) return;
        refreshState = PullRefreshState.IDLE;
    }
    public final void listenStickyTarget(View nativeView, boolean isScrollingDown){
        if (targetConfig == null) return;
        try {
            int currentScrollY = nativeView.getScrollY();
            int scrollDelta = currentScrollY - lastScrollY;

            // Changes under 50 pixels since the last recorded check are skipped. lastScrollY moves
            // only when a check passes, so small steps add up until one check crosses the
            // threshold.
            if (Math.abs(scrollDelta) < 50) {
                return;
            }
            lastScrollY = currentScrollY;
            this.targetView = ReactFindViewUtil.findView(
                    nativeView,
                    targetConfig.nativeId
            );
            if (targetView != null) {
                pendingTargetCheck = false;
                int[] location = new int[2];
                targetView.getLocationOnScreen(location);
                // Despite its name, this holds the x coordinate; index 1 is the screen y used
                // below.
                int topOnScreen = location[0];
                int topOnScreen1 = location[1];

                // A location of (0, 0) is ignored unless the anchor was last seen below the top of
                // the screen.
                if (topOnScreen == 0 && topOnScreen1 == 0) {
                    if (!stickyAboveTarget) return;
                }
                if (isScrollingDown && topOnScreen1 > 0) {
                    stickyAboveTarget = true;
                } else {
                    stickyAboveTarget = false;
                }

                // On a dy > 0 scroll, once the anchor top passes above targetPositionPx, the
                // sticky offset is dropped to 0.
                if (isScrollingDown && topOnScreen1 < targetPositionPx) {
                    if (tabFragment != null) {
                        tabFragment.removeTab(0);
                        appliedStickyOffset = 0;
                    }
                } else if (!isScrollingDown && topOnScreen1 + targetView.getHeight() > targetPositionPx - stickyOffsetPx) {
                    if (tabFragment != null) {
                        tabFragment.removeTab(stickyOffsetPx);
                        appliedStickyOffset = stickyOffsetPx;
                    }
                }
            } else {
                if (pendingTargetCheck) {
                    stickyAboveTarget = false;
                }
                // The anchor cannot be found, for example after it scrolled away. If it was last
                // seen below the top, the offset is dropped to 0.
                if (stickyAboveTarget && tabFragment != null) {
                    tabFragment.removeTab(0);
                    appliedStickyOffset = 0;
                }
            }
        }catch (Exception e) {
            KrnApiService.INSTANCE.error("KrnMultiTabBehavior","listenTargetStickyViewPosition", e);
        }
    }
    public static void onListScrolledToTop(View nested, View scrollingView, View scrolledView) {
        KrnApiService.INSTANCE.info("KrnMultiTabFragment", "the list has scrolled to the top.");
        // The callback is forwarded only when the reporting view is the nested target itself and
        // the direct child implements the listener.
        if (nested == scrolledView && scrollingView instanceof ScrolledToTopListener) {
            ((ScrolledToTopListener)scrollingView).onScrolledToTop();
        }
    }
    @Override
    public void onFlingFinished(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout) {
        super.onFlingFinished(coordinatorLayout, appBarLayout);
        // The pull is released before checkReboundRecover runs, so a finished drag can reach
        // RELEASE_TO_REFRESH first.
        onPullRelease();
        KrnApiService.INSTANCE.info("KrnMultiTabBehavior","onFlingFinished: state=" + refreshState.name());
        checkReboundRecover(coordinatorLayout, appBarLayout);
    }
    public final void cancelPullAnimation() {
        if(pullAnimator != null && pullAnimator.isRunning()) {
            pullAnimator.cancel();
        }
    }
    /**
     * Called from L on every positive offset. The animator is cancelled only on entering
     * PULL_TO_REFRESH, not on each repeat.
     */
    public final void beginPull() {
        if (!isNativeRefreshActive()) return;
        if(refreshState != PullRefreshState.PULL_TO_REFRESH) {
            cancelPullAnimation();
        }
        refreshState = PullRefreshState.PULL_TO_REFRESH;
    }
    public final void releasePull() {
        // Only a pull that is in progress becomes RELEASE_TO_REFRESH. Other states are left
        // untouched.
        if(!isNativeRefreshActive()) return;
        if(refreshState == PullRefreshState.PULL_TO_REFRESH){
            refreshState = PullRefreshState.RELEASE_TO_REFRESH;
        }
    }
    /**
     * Turns off child and padding clipping on each ViewGroup in the tree. Children that are GONE,
     * and views that are not groups, are skipped.
     */
    public final void disableClipRecursive(View view) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        group.setClipChildren(false);
        group.setClipToPadding(false);
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            if (child == null || child.getVisibility() == View.GONE) continue;
            disableClipRecursive(child);
        }
    }
    public void setHeaderView(@NonNull View headerView,
                               int headerHeight) {
        this.headerView = headerView;
        // The height argument is stored as restHeight. The headerHeight field is left to
        // onMeasureChild.
        this.restHeight = headerHeight;
        if (clipEnabled) {
            disableClipRecursive(headerView);
        }
    }
    public void setScrollLocked(boolean locked) {
        this.scrollLocked = locked;
    }
    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }
    public void setAlwaysAllowFling(boolean alwaysAllowFling) {
        this.alwaysAllowFling = alwaysAllowFling;
    }
    public void setReboundMaxOffset(int reboundMaxOffset) {
        this.reboundMaxOffset = reboundMaxOffset;
    }
    public void setPullRefreshHeight(int refreshViewHeight) {
        // Values above the current cap are reduced to it. For example, a cap of 150 with a request
        // of 200 stores 150.
        if(refreshViewHeight > reboundMaxOffset){
            KrnApiService.INSTANCE.warn("KrnMultiTabBehavior",
                    "setPullRefreshViewHeight: refreshViewHeight > mReboundMaxOffset, it will be changed to mReboundMaxOffset");
            refreshViewHeight = reboundMaxOffset;
        }
        this.pullRefreshHeight = refreshViewHeight;
    }

    /**
     * Sums the measured heights plus top and bottom margins of children that are not GONE. For
     * example, 200 plus margins of 8 and 8, plus 48, gives 264. The result is never negative.
     */
    public final int measureChildrenHeight(final AppBarLayout child) {

        int height = 0;
        int totalChildCount = child.getChildCount();
        for (int index = 0; index < totalChildCount; ++index) {
            View childView = child.getChildAt(index);
            if (childView.getVisibility() != View.GONE) {
                final AppBarLayout.LayoutParams lp
                        = (AppBarLayout.LayoutParams) childView.getLayoutParams();
                int childHeight = childView.getMeasuredHeight();
                int adj = lp.bottomMargin + lp.topMargin;

                height += childHeight + adj;
            }
        }
        return Math.max(0, height);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child,
                                  int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        boolean result = super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed);
        // Recomputed only when the field differs from the bar's measured height and that height is
        // not zero.
        if (headerHeight != child.getMeasuredHeight() && child.getMeasuredHeight() != 0) {
            headerHeight = measureChildrenHeight(child);
        }
        if (coordinatorRef == null) {
            coordinatorRef = new WeakReference<>(parent);
        }
        if (appBarRef == null) {
            appBarRef = new WeakReference<>(child);
        }

        return result;
    }
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child,
                                         MotionEvent ev) {
        // On touch down, the view-side state is activated. Its fill flag is true only when
        // clipping is off and the bar is not pushed above zero.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int topBottomOffset = getTopAndBottomOffset();
            notifyNestedScrollState(parent, true, !clipEnabled ? topBottomOffset >= 0 : false);
        }
        boolean result = super
                .onInterceptTouchEvent(parent, child, ev);
        return result;
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                       View directTargetChild, View target, int axes, int type) {
        // 记录当前滚动 View
        nestedTarget = target;
        if(targetConfig != null){
            pendingTargetCheck = true;
            this.targetView = ReactFindViewUtil.findView(target, targetConfig.nativeId);
        }
        if(scrollLocked) return false;

        boolean rz = false;
        // When G() is zero or less, a listener on the target reports when the list reaches its
        // top.
        if (G() <= 0) {
            ViewLayoutListener layoutListener = (ViewLayoutListener) ServiceLocator.get(-2066621933);
            layoutListener.setAttachListener(target,
                    view -> onListScrolledToTop(target, directTargetChild, view));
        }
        // Cleared so that canDragView allows dragging until this scroll stops.
        lastNestedViewRef = null;
        rz = super.onStartNestedScroll(coordinatorLayout, child, directTargetChild,
                target, axes, type);
        // 开始新的嵌套滚动时取消下拉回弹动画
        if(rz && pullAnimator != null && pullAnimator.isRunning()) {
            pullAnimator.cancel();
        }
        boolean topBottomOffset = getTopAndBottomOffset() >= 0;
        notifyNestedScrollState(target, false, clipEnabled ? false : topBottomOffset);
        return rz;
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // dy > 0 is passed as the scrolling-down flag to the sticky anchor check.
        listenStickyTarget(target, dy > 0);
        // 向下滑动时，若 header 收起超过滚动范围，先往回补偿
        if(dy < 0) {
            int scrollRange = G();
            int topBottomOffset = getTopAndBottomOffset();
            // The bar sits beyond -G(), so it is moved back by the downward delta but no further
            // than -G(). For example, with G() at 300, offset -340 and dy -20, the new offset is
            // min(-320, -300) = -320.
            if (scrollRange + topBottomOffset < 0) {
                int tmpOffset = Math.min(topBottomOffset - dy, - scrollRange);
                setTopAndBottomOffset(tmpOffset);
                child.onOffsetChanged(getTopAndBottomOffset());
            }
        }
        // 滚动 View 的底部 padding 与当前吸顶偏移保持一致
        int paddingBottom = target.getPaddingBottom();
        int stickyOffsetPx = appliedStickyOffset;
        if (paddingBottom != stickyOffsetPx) {
            // Replaces all padding with zeros except the bottom.
            target.setPadding(0, 0, 0, stickyOffsetPx);
        }
        if (!clipEnabled && dy > 0 && getTopAndBottomOffset() <= 0) {
            notifyNestedScrollState(target, false, false);
        }
        int consumeY = 0;
        if (preScrollConsumer != null) {
            consumeY = preScrollConsumer.onPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
            consumed[1] = consumeY;
        }
        // 吸顶
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy - consumeY, consumed, type);
    }
    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
        // A fling with velocity y above zero while the bar is at or above its resting top turns
        // the view-side fill off.
        if (!clipEnabled
                && velocityY > 0 && getTopAndBottomOffset() <= 0) {
            notifyNestedScrollState(target, false, false);
        }
        // A fling releases the pull just like the end of a drag.
        onPullRelease();
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);

    }
    public final void notifyNestedScrollState(View nativeView, boolean isActive, boolean fillEnabled) {
        // Does nothing unless refreshMode is 1 or 2. isActive selects setActivated, and otherwise
        // setVisible is called.
        if(!isRefreshModeActive()) return;
        if(isActive) {
            ((ViewStateListener) ServiceLocator.get(-1190907096)).setActivated(nativeView, fillEnabled);
        }else {
            ((ViewStateListener) ServiceLocator.get(-1190907096)).setVisible(nativeView, fillEnabled);
        }
    }
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) {
            // Only non-touch downward leftovers notify the listener, with the projected offset.
            // For example, current -50 with dyUnconsumed -30 gives -20.
            if (type == ViewCompat.TYPE_NON_TOUCH && offsetListener != null) {
                offsetListener.onOffsetChanged(getTopBottomOffsetForScrollingSibling() - dyUnconsumed, -child.getDownNestedScrollRange());
            }
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Remembered weakly so that canDragView can test whether this view can still scroll up.
        lastNestedViewRef = new WeakReference<>(target);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        KrnApiService.INSTANCE.info("KrnMultiTabBehavior","onStopNestedScroll: " + "state=" + refreshState.name() + " nestedScrollType=" + type);
        checkReboundRecover(coordinatorLayout, abl);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
    /**
     * Set by onStartNestedScroll and used by scrollTargetToTop.
     */
    public View nestedTarget;
    /**
     * When set, canDragView asks it first and ignores lastNestedViewRef.
     */
    public AppBarLayout.Behavior.DragCallback dragChecker;
}
