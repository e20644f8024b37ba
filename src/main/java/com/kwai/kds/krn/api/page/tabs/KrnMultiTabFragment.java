/*
 * Hosts a multi-tab page: a KwaiRnFragment shown in the app-bar header container, with a ViewPager
 * of tab fragments below it, coordinated by a KrnMultiTabBehavior taken from the AppBarLayout.
 * newInstance stores the launch model in the arguments and builds the header fragment. onCreate
 * reads the launch model back, and onCreateLazyView inflates the root once. onLazyViewCreated then
 * finds the views, wires the adapter, listeners and behavior, and attaches the header fragment
 * last. Script-side calls register event ids in containerEvents and pagerEvents, and app-bar
 * offsets and pager scrolling are forwarded to a KrnListener for each id. Selection flows from the
 * pager's onPageSelected, or from setCurrentTab, into onTabSelected, which toggles sub-fragment
 * visibility and dispatches a page-selected event.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.ksquan.R;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import krn.bridge.DelegatingKrnBridge;
import krn.bridge.KrnApiService;
import util.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.ScrollingView;
import app.krn2.KrnListener;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import launch.RnLaunchModel;
import app.krn.tabs.BackClickListener;
import app.krn.tabs.FloatViewRunnable;
import app.krn.tabs.FragmentTabItem;
import app.krn.tabs.MultiTabPagerAdapter;
import app.krn.tabs.ScrollAnchorParams;
import app.krn.tabs.TabAppBarOffsetListener;
import app.krn.tabs.TabBehaviorListener;
import app.krn.tabs.TabCloseClickListener;
import multitab.TabConfigItem;
import app.krn.tabs.TabLoadErrorListener;
import app.krn.tabs.TabPageChangeListener;
import app.krn.tabs.TabSizeChangeListener;
import app.krn.tabs.TabVisibilityListener;
import plugin3.ServiceLocator;
import app.statusbar.BottomSheetUtils;
import app.base2.DimensionUtils;
import util.CollectionUtils;
import util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * KRN 多Tab页面 viewPager 的容器对象
 */
public class KrnMultiTabFragment extends LazyInitSupportedFragment
    implements TabController, TabController.SessionIdProvider {

  /**
   * Puts the launch model into the arguments under "rn_launch_model" and builds the header
   * KwaiRnFragment immediately from a request built for this container, so rnFragment is assigned
   * here rather than in a lifecycle callback.
   */
  public static KrnMultiTabFragment newInstance(RnLaunchModel launchModel) {
    // When PatchProxy yields anything other than PatchProxyResult.class, that object is returned
    // instead of running the body; most methods in this class open with the same early-return
    // guard.
    Object result = PatchProxy.applyOneRefs(launchModel, null, KrnMultiTabFragment.class, "2");
    if (result != PatchProxyResult.class) {
      return (KrnMultiTabFragment) result;
    }

    KrnMultiTabFragment krnMultiTabFragment = new KrnMultiTabFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable("rn_launch_model", launchModel);
    krnMultiTabFragment.setArguments(bundle);
    krnMultiTabFragment.rnFragment = KwaiRnFragment.newInstance(
        KrnMultiTabRequestBuilder.buildRequest(krnMultiTabFragment, launchModel)
    );

    return krnMultiTabFragment;
  }

  public static final int DEFAULT_POSITION = 0;

  public View rootView;
  public KrnMultiTabScrollViewPager viewPager;
  /**
   * Read from the AppBarLayout's CoordinatorLayout params in onLazyViewCreated and null when the
   * layout carries another behavior; every method here that uses it checks for null first.
   */
  public KrnMultiTabBehavior tabBehavior;
  // The behavior that already holds this fragment's progress listener.
  private KrnMultiTabBehavior progressListenerBehavior;
  public MultiTabPagerAdapter tabAdapter;
  public KwaiRnFragment rnFragment;
  public AppBarLayout appBarLayout;
  public View headerView;
  public KrnMultiTabFrameLayout headerContainer;
  /**
   * Created lazily by addItemClickListener; being copy-on-write, it lets listeners be removed
   * while onAppBarOffsetChanged is iterating, and a listener added twice is stored once.
   */
  public CopyOnWriteArraySet<TabItemClickListener> scrollListeners;
  public View loadingView;
  public View offlineLoadingView;
  public View errorContainer;
  public KwaiEmptyStateView errorView;

  /**
   * Last config accepted by setPageConfig; updateContentWidth reads maxContentWidth and
   * backgroundColor from it.
   */
  public KrnMultiTabConfig tabData;
  public RnLaunchModel launchModel;

  public ViewGroup fgContent;
  public ViewGroup bgContent;
  // 当前页面client侧选中的tab索引
  public int currentPosition;
  //当前页面应该选中的tab索引
  public int tabIndex;

  /**
   * Initial index from the config; while it is nonzero, the first non-native onPageScrolled at
   * index 0 resets it to 0 and sends no pager events for that callback.
   */
  public int dataIndex;
  /**
   * Copied from config.useTabBarNativeDriver; when true, pager scrolling moves the header's slider
   * view directly instead of sending animate events.
   */
  public boolean useNativeDriver;
  /**
   * Set by setPageConfig so that the next onPageScrolled looks up the header's scroll view, slider
   * and item views again.
   */
  public boolean needsRefresh;

  public boolean initialized;
  public String overrideTabName;

  /**
   * Target passed with the latest addTab or updateTab, shared by both event maps, so the last
   * registration decides where every event is sent.
   */
  public int rnEventId;
  public int loadCount;
  public int retryCount;
  /**
   * Subtracted together with the scroll offset in removeTab.
   */
  public int headerOffset;

  public boolean fragmentReady;
  public String sessionId;
  /**
   * Read by the app bar's drag checker on each drag attempt; selectTab sets it.
   */
  public boolean containerScrollable;

  /**
   * Last offset accepted by removeTab; passing the same value again is ignored.
   */
  public int headerScrollOffset;
  /**
   * Returned by ScrollableCallback.canStopRefresh.
   */
  public boolean headerScrollable;
  /**
   * Event id to view name; filled by addTab and pruned by setPlaceholder; each key receives
   * onVisibilityChange with the app-bar offset.
   */
  public SparseArray<String> containerEvents;
  /**
   * Event id to view name; filled by updateTab and pruned by showError; each key receives
   * onAnimate with the fractional page position.
   */
  public SparseArray<String> pagerEvents;

  /**
   * Sets defaults and creates the page-change and offset listeners once per instance, so
   * onLazyViewCreated can attach the same objects whenever the view is built. The session id is a
   * random UUID fixed for the life of the instance.
   */
  public KrnMultiTabFragment() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "1")) {
      return;
    }

    tabIndex = -1;
    dataIndex = 0;
    useNativeDriver = false;
    needsRefresh = false;
    initialized = false;
    overrideTabName = null;
    loadCount = 0;
    retryCount = 0;
    headerOffset = 0;
    fragmentReady = false;
    containerScrollable = true;
    headerScrollOffset = 0;
    headerScrollable = false;
    containerEvents = new SparseArray<>();
    pagerEvents = new SparseArray<>();
    pageChangeListener = new PageChangeListener();
    offsetListener = new TabAppBarOffsetListener(this);
    sessionId = UUID.randomUUID().toString();
  }

  /**
   * Asks the behavior to post the start of a native refresh; without a behavior this does nothing.
   */
  @Override
  public void showLoading() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "31")) {
      return;
    }

    if (tabBehavior != null) {
      tabBehavior.postStartNativeRefresh();
    }
  }

  /**
   * Posts the end of a native refresh with a ScrollableCallback, which the behavior queries
   * through canStopRefresh.
   */
  @Override
  public void refreshTabs() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "32")) {
      return;
    }

    if (tabBehavior != null) {
      tabBehavior.postStopNativeRefresh(new ScrollableCallback(this));
    }
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  /**
   * Holds the fragment weakly, so a posted refresh stop does not keep it reachable; once the
   * fragment is collected, canStopRefresh answers false.
   */
  public static class ScrollableCallback implements KrnMultiTabBehavior.RefreshChecker {
    @NonNull
    public WeakReference<KrnMultiTabFragment> fragmentRef;

    public ScrollableCallback(@NonNull KrnMultiTabFragment fragment) {
      if (PatchProxy.applyVoidOneRefs(fragment, this, ScrollableCallback.class, "1")) {
        return;
      }
      fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public boolean canStopRefresh() {
      Object result = PatchProxy.apply(this, ScrollableCallback.class, "2");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }

      KrnMultiTabFragment krnMultiTabFragment = fragmentRef.get();
      if (krnMultiTabFragment != null) {
        return krnMultiTabFragment.headerScrollable;
      }
      return false;
    }

  }

  /**
   * Only makes loadingView visible; nothing happens before onLazyViewCreated has found it.
   */
  public void showLoading2() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "9")) {
      return;
    }

    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Scrolls the behavior's target back to the top and expands the app bar with animation.
   * appBarLayout is non-null here because tabBehavior is only obtained from it.
   */
  @Override
  public void clearTabs() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "53")) {
      return;
    }

    if (tabBehavior != null) {
      tabBehavior.scrollTargetToTop();
      appBarLayout.setExpanded(true, true);
    }
  }

  /**
   * Reloads the header KwaiRnFragment through refresh.
   */
  @Override
  public void resetScroll() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "41")) {
      return;
    }

    if (rnFragment != null) {
      rnFragment.refresh();
    }
  }

  /**
   * Returns the root view's current height converted from px to dp. It returns 0 when there is no
   * root view or the activity is missing or finishing.
   */
  @Override
  public int getCurrentTab() {
    Object result = PatchProxy.apply(this, KrnMultiTabFragment.class, "55");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    if(rootView == null || getActivity() == null || getActivity().isFinishing()){
      return 0;
    }
    int height = rootView.getHeight();
    return ViewUtils.px2dp(getActivity(), height);
  }

  /**
   * Detaches the listeners from the old views and clears the views cached by pageChangeListener
   * before super runs. The listener objects and rootView are kept, so onCreateLazyView hands back
   * the same root and onLazyViewCreated re-adds the same listeners.
   */
  @Override
  public void onDestroyView() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "29")) {
      return;
    }

    if (appBarLayout != null && offsetListener != null) {
      appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }

    if (viewPager != null && pageChangeListener != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
    }
    if (pageChangeListener != null) {
      pageChangeListener.reset();
    }

    super.onDestroyView();
  }

  /**
   * A nonempty overrideTabName wins. Otherwise the adapter's id at tabIndex is returned, or ""
   * while tabIndex is negative (it starts at -1).
   */
  public String getCurrentTabName() {
    Object result = PatchProxy.apply(this, KrnMultiTabFragment.class, "23");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    if (!TextUtils.isEmpty(overrideTabName)) {
      return overrideTabName;
    }

    String name = "";
    if (tabIndex >= 0) {
      name = getTabNameAt(tabIndex);
    }
    return name;
  }

  /**
   * Delegates to the adapter, so tabAdapter must already exist.
   */
  private String getTabNameAt(int position) {
    Object result = PatchProxy.applyInt(KrnMultiTabFragment.class, "21", this, position);
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    return tabAdapter.getTabId(position);
  }

  /**
   * Centers the content when the root is wider than maxContentWidth. Example: 600dp at density 2
   * is 1200px, so a 1600px root gets 200px padding on each side and tabData.backgroundColor; a
   * root of 1200px or less gets no padding and a transparent background. Nothing is done without
   * tabData or rootView, or when maxContentWidth is not above 0.
   */
  public final void updateContentWidth() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "33")) {
      return;
    }

    if (tabData == null || rootView == null || !(tabData.maxContentWidth > 0)) {
      return;
    }
    int maxContentWidth = DimensionUtils.dp2px((float) tabData.maxContentWidth);
    int fragmentWidth = rootView.getWidth();
    if (fragmentWidth > maxContentWidth) {
      int padding = Math.max(0, (fragmentWidth - maxContentWidth) / 2);
      rootView.setPadding(padding, 0, padding, 0);
      rootView.setBackgroundColor(tabData.backgroundColor);
    } else {
      rootView.setPadding(0, 0, 0, 0);
      rootView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * Removes every pager event registered under this name.
   */
  @Override
  public void showError(String errorViewName) {
    if (PatchProxy.applyVoidOneRefs(errorViewName, this, KrnMultiTabFragment.class, "50")) {
      return;
    }

    removeEventsByName(pagerEvents, errorViewName);
  }

  /**
   * Removes the given listener from scrollListeners; if the set was never created there is nothing
   * to remove.
   */
  @Override
  public void setItemClickListener(TabItemClickListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, KrnMultiTabFragment.class, "44")) {
      return;
    }

    if (scrollListeners != null) {
      scrollListeners.remove(listener);
    }
  }

  @Override
  public void addItemClickListener(TabItemClickListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, KrnMultiTabFragment.class, "43")) {
      return;
    }

    // The set is created on first use.
    if (scrollListeners == null) {
      scrollListeners = new CopyOnWriteArraySet<>();
    }
    scrollListeners.add(listener);
  }

  /**
   * Ignores null data and a missing root view; otherwise posts a FloatViewRunnable, so the float
   * view work runs later on the root view's thread rather than inside this call.
   */
  @Override
  public void showFloatWindow(FloatConfig data) {
    if (PatchProxy.applyVoidOneRefs(data, this, KrnMultiTabFragment.class, "56")) {
      return;
    }

    if (data == null) {
      return;
    }

    if (rootView != null) {
      rootView.post(new FloatViewRunnable(this, data));
    }
  }

  /**
   * Removes every container event registered under this name.
   */
  @Override
  public void setPlaceholder(String placeholderName) {
    if (PatchProxy.applyVoidOneRefs(placeholderName, this, KrnMultiTabFragment.class, "49")) {
      return;
    }

    removeEventsByName(containerEvents, placeholderName);
  }

  /**
   * Binds the header fragment's view through DelegatingKrnBridge to a KrnMultiTabMeasureListener
   * that carries isCheckColor; it is skipped until the header fragment has a view.
   */
  public final void notifyLayoutReady(boolean isCheckColor) {
    if (PatchProxy.applyVoidBoolean(KrnMultiTabFragment.class, "35", this, isCheckColor)) {
      return;
    }

    if (rnFragment == null || rnFragment.getView() == null) {
      return;
    }

    DelegatingKrnBridge.INSTANCE.bindView(rnFragment.getView(), new KrnMultiTabMeasureListener(this, isCheckColor));
  }

  /**
   * Hands the anchor params to the behavior's setTargetInfo.
   */
  @Override
  public void setScrollListener(ScrollAnchorParams listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, KrnMultiTabFragment.class, "54")) {
      return;
    }

    if (tabBehavior != null) {
      tabBehavior.setTargetInfo(listener);
    }
  }

  // 递归把可滚动的子View滚回顶部
  public static void scrollToTop(View view) {
    if (PatchProxy.applyVoidOneRefs(view, null, KrnMultiTabFragment.class, "15")) {
      return;
    }

    // A ScrollingView is reset and its children are not visited; other ViewGroups are walked
    // depth-first; plain views end the recursion.
    if (view instanceof ScrollingView) {
      view.scrollTo(0, 0);
      return;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      scrollToTop(viewGroup.getChildAt(i));
    }
  }

  /**
   * Records offset and, when it changed, passes the header view height minus headerOffset minus
   * offset to the behavior's M. Example: height 900, headerOffset 120 and offset 30 give 750.
   * Repeating the same offset returns early even if the header height has changed since.
   */
  @Override
  public void removeTab(int offset) {
    if (PatchProxy.applyVoidInt(KrnMultiTabFragment.class, "51", this, offset)) {
      return;
    }

    if (headerScrollOffset == offset) {
      return;
    }
    headerScrollOffset = offset;
    if (tabBehavior != null && rnFragment != null) {
      View rnView = rnFragment.getView();
      if (rnView != null) {
        tabBehavior.M(rnView.getHeight() - headerOffset - offset);
      }
    }
  }

  /**
   * Maps "fg" or "bg" to a container id and removes the child fragment held there, committing with
   * state loss allowed. It then collapses that container to 0x0 and clears its gesture target. For
   * any other name the id is -1.
   */
  @Override
  public void setTitle(String titleName) {
    if (PatchProxy.applyVoidOneRefs(titleName, this, KrnMultiTabFragment.class, "62")) {
      return;
    }

    if (isAdded()) {
      Fragment fragment = getChildFragmentManager().findFragmentById(getViewIdByName(titleName));
      if (fragment != null) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(fragment).commitAllowingStateLoss();
      }
    }

    if (rootView != null) {
      View titleView = rootView.findViewById(getViewIdByName(titleName));
      if (titleView != null) {
        ViewGroup.LayoutParams param = titleView.getLayoutParams();
        if (param != null) {
          param.width = 0;
          param.height = 0;
          titleView.setLayoutParams(param);
        }
        if (titleView instanceof KrnMultiTabGestureEventFgLayout) {
          ((KrnMultiTabGestureEventFgLayout) titleView).setTargetView(null);
        }
      }
    }
  }

  /**
   * Logs the value. The pager stays swipeable only when height is 0; any nonzero value turns
   * swiping off.
   */
  @Override
  public void setTabBarHeight(int height) {
    if (PatchProxy.applyVoidInt(KrnMultiTabFragment.class, "46", this, height)) {
      return;
    }

    KrnApiService.INSTANCE.log("KrnMultiTabFragment", "updatePagerScrollBehavior", "args:", height);
    if (viewPager != null) {
      viewPager.setScrollable(height == 0 ? true : false);
    }
  }

  /**
   * Logs the type and maps behaviorType to containerScrollable and the behavior's scroll lock. 0
   * gives true/unlocked, 1 false/locked, 2 false/unlocked and 3 true/locked; other values change
   * nothing. containerScrollable gates app-bar dragging through the drag checker.
   */
  @Override
  public void selectTab(int behaviorType) {
    if (PatchProxy.applyVoidInt(KrnMultiTabFragment.class, "45", this, behaviorType)) {
      return;
    }

    KrnApiService.INSTANCE.log("KrnMultiTabFragment", "updateContainerScrollBehavior", "args:", behaviorType);
    if (behaviorType == 0) {
      containerScrollable = true;
      if (tabBehavior != null) {
        tabBehavior.setScrollLocked(false);
      }
    } else if (behaviorType == 1) {
      containerScrollable = false;
      if (tabBehavior != null) {
        tabBehavior.setScrollLocked(true);
      }
    } else if (behaviorType == 2){
      containerScrollable = false;
      if (tabBehavior != null) {
        tabBehavior.setScrollLocked(false);
      }
    } else if (behaviorType == 3) {
      containerScrollable = true;
      if (tabBehavior != null) {
        tabBehavior.setScrollLocked(true);
      }
    }
  }

  /**
   * Empties each given group; null entries and groups that are already empty are skipped.
   */
  public final void clearChildren(ViewGroup... views) {
    if (PatchProxy.applyVoidOneRefs(views, this, KrnMultiTabFragment.class, "38")) {
      return;
    }

    if (views.length > 0) {
      for (ViewGroup viewGroup : views) {
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
          viewGroup.removeAllViews();
        }
      }
    }
  }

  /**
   * "fg" maps to rn_fg_content_2 and "bg" to rn_bg_content_2; any other name, including null,
   * gives -1. The match is exact and case-sensitive because it goes through TextUtils.equals.
   */
  public final int getViewIdByName(String viewName) {
    Object result = PatchProxy.applyOneRefs(viewName, this, KrnMultiTabFragment.class, "61");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    int viewId = -1;
    if (isFg(viewName)) {
      viewId = R.id.rn_fg_content_2;
    } else if (isBg(viewName)) {
      viewId = R.id.rn_bg_content_2;
    }

    return viewId;
  }

  private boolean isBg(String viewName) {
    Object result = PatchProxy.applyOneRefs(viewName, this, KrnMultiTabFragment.class, "57");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return TextUtils.equals(viewName, "bg");
  }

  private boolean isFg(String viewName) {
    Object result = PatchProxy.applyOneRefs(viewName, this, KrnMultiTabFragment.class, "58");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    return TextUtils.equals(viewName, "fg");
  }

  /**
   * Logs the new screen width in dp, then installs a fresh TabSizeChangeListener on the root when
   * it is a KrnMultiTabFrameLayout.
   */
  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    if (PatchProxy.applyVoidOneRefs(newConfig, this, KrnMultiTabFragment.class, "64")) {
      return;
    }

    super.onConfigurationChanged(newConfig);
    KrnApiService.INSTANCE.info("KrnMultiTabFragment",
        "The width of the screen after switching between horizontal and vertical orientation in a multi-tab container is:",
        newConfig != null ? Integer.valueOf(newConfig.screenWidthDp) : "newConfig is null");
    if (rootView instanceof KrnMultiTabFrameLayout) {
      ((KrnMultiTabFrameLayout) rootView).setOnSizeChangedListener(new TabSizeChangeListener(this));
    }
  }

  /**
   * Uses BottomSheetUtils styling when the launch model carries a background color. Otherwise it
   * sets the resource color, falling back to white. Any exception is logged rather than thrown.
   */
  public void setBackgroundStyle(View view) {
    if (PatchProxy.applyVoidOneRefs(view, this, KrnMultiTabFragment.class, "11")) {
      return;
    }

    if (view != null && launchModel != null) {
      try {
        if (launchModel != null && !TextUtils.isEmpty(launchModel.getBgColor())) {
          BottomSheetUtils.INSTANCE.applyStyle(view, launchModel);
        } else {
          view.setBackgroundColor(ColorUtils.getColorOrDefault(DimensionUtils.getColor(2131104705),
              getResources().getColor(android.R.color.white)));
        }
      } catch (Exception e) {
        KrnApiService.INSTANCE.logThrowable("setBackgroundColor error", e);
      }
    }
  }

  /**
   * Ignores a null config (logged) and calls made before the view exists. Otherwise it stores the
   * config, marks the header views for re-lookup and builds tab and fragment items from
   * config.dataList right away. Applying them is left to a PageConfigApplier posted to the root
   * view.
   */
  @Override
  public void setPageConfig(KrnMultiTabConfig config) {
    if (PatchProxy.applyVoidOneRefs(config, this, KrnMultiTabFragment.class, "30")) {
      return;
    }

    if (config == null) {
      KrnApiService.INSTANCE.info("KrnMultiTabFragment", "KrnMultiTransData data == null");
      return;
    }
    if (rootView == null) {
      return;
    }

    tabData = config;
    needsRefresh = true;
    dataIndex = config.index;
    useNativeDriver = config.useTabBarNativeDriver;
    List<TabConfigItem> tabItems = KrnMultiTabRequestBuilder.buildTabItems(config.dataList, launchModel);
    List<FragmentTabItem> fragmentItems = KrnMultiTabRequestBuilder.buildFragmentItems(tabItems);
    rootView.post(new PageConfigApplier(this, config, fragmentItems));
  }

  /**
   * Forwards position and animated to the behavior's scrollHeaderTo.
   */
  @Override
  public void setTabEnabled(int position, boolean animated) {
    if (PatchProxy.applyVoidIntBoolean(KrnMultiTabFragment.class, "52", this, position, animated)) {
      return;
    }

    if (tabBehavior != null) {
      tabBehavior.scrollHeaderTo(position, animated);
    }
  }

  /**
   * Positions outside 0 to count-1 are ignored, and tabAdapter must exist. A valid position goes
   * through setCurrentTab without forcing an update.
   */
  @Override
  public void setTabVisible(int position, boolean smoothScroll) {
    if (PatchProxy.applyVoidIntBoolean(KrnMultiTabFragment.class, "40", this, position, smoothScroll)) {
      return;
    }

    if (position >= 0 && position < tabAdapter.getCount()) {
      setCurrentTab(position, smoothScroll, false);
    }
  }

  /**
   * Each scroll listener is notified first. Then every container event id is sent to the
   * KrnListener with rnEventId and the positive offset. An exception ends that loop for this
   * callback and is logged instead of escaping into the app bar's layout.
   */
  public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (PatchProxy.applyVoidObjectInt(KrnMultiTabFragment.class, "5", this, appBarLayout, verticalOffset)) {
      return;
    }

    // 当前偏移量 向上滚动一定是负数
    verticalOffset = -verticalOffset;

    if (!CollectionUtils.isEmpty(scrollListeners)) {
      for (TabItemClickListener listener : scrollListeners) {
        listener.onItemClick(appBarLayout, verticalOffset);
      }
    }

    // 向rn下发容器滚动事件
    try {
      int size = containerEvents.size();
      if (size > 0) {
        for (int i = 0; i < size; i++) {
          int eventId = containerEvents.keyAt(i);
          ((KrnListener) ServiceLocator.get(-1933552077)).onVisibilityChange(rnEventId, eventId, verticalOffset);
        }
      }
    } catch (Exception e) {
      KrnApiService.INSTANCE.error("KrnMultiTabFragment", "dispatch container scroll event error", e);
    }
  }

  /**
   * Needs both the header fragment and the adapter. Passes the event name, value, header fragment
   * and the adapter's fragments to KrnListener.onPageLoaded.
   */
  public final void dispatchRnEvent(String eventName, Object value) {
    if (PatchProxy.applyVoidTwoRefs(eventName, value, this, KrnMultiTabFragment.class, "42")) {
      return;
    }

    if (rnFragment == null || tabAdapter == null) {
      return;
    }

    KrnListener krnListener = (KrnListener) ServiceLocator.get(-1933552077);
    krnListener.onPageLoaded(eventName, value, rnFragment, tabAdapter.fragments);
  }

  /**
   * Matching keys are collected first and deleted afterwards, because deleting inside the index
   * loop would shift later entries and skip some of them.
   */
  public final void removeEventsByName(SparseArray<String> events, String name) {
    if (PatchProxy.applyVoidTwoRefs(events, name, this, KrnMultiTabFragment.class, "63")) {
      return;
    }

    List<Integer> keys = new ArrayList<>();
    for (int i = 0; i < events.size(); i++) {
      int key = events.keyAt(i);
      if (TextUtils.equals(events.valueAt(i), name)) {
        keys.add(Integer.valueOf(key));
      }
    }
    for (Integer key : keys) {
      events.delete(key);
    }
  }

  /**
   * Inner listener that reads and writes the fragment's fields. It caches the header's tab scroll
   * view, slider and item views for native slider movement, and forwards selection to
   * onTabSelected.
   */
  public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public Map<Integer, View> itemViews = new HashMap<>();
    public View scrollView;
    public View slider;

    /**
     * Drops the cached views so destroyed views are not held; the next scroll callback looks them
     * up again.
     */
    public void reset() {
      if (PatchProxy.applyVoid(this, PageChangeListener.class, "3")) {
        return;
      }

      itemViews.clear();
      scrollView = null;
      slider = null;
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int pxOffset) {
      if (PatchProxy.isSupport(PageChangeListener.class) && PatchProxy.applyVoidThreeRefs(index, positionOffset, pxOffset, this, PageChangeListener.class, "1")) {
        return;
      }

      if (useNativeDriver) {
        // The cache is rebuilt when a view is missing or after a new config. Items are the
        // children of the scroll view's first child whose native id tag starts with
        // "krn_multi_tab_item_id_", keyed 0, 1, 2 in child order; other children get no key.
        if (scrollView == null || slider == null || needsRefresh) {
          scrollView = ReactFindViewUtil.findView(headerView, "krn_multi_tab_bottom_scrollview_id");
          slider = ReactFindViewUtil.findView(headerView, "krn_multi_tab_bottom_slider_id");
          itemViews.clear();
          if (scrollView != null && scrollView instanceof ViewGroup) {
            ViewGroup contentView = (ViewGroup) ((ViewGroup) scrollView).getChildAt(0);
            if (contentView != null) {
              int idx = 0;
              for (int i = 0; i < contentView.getChildCount(); i++) {
                View child = contentView.getChildAt(i);
                Object nativeId = child.getTag(R.id.view_tag_native_id);
                if (nativeId instanceof String && ((String) nativeId).startsWith("krn_multi_tab_item_id_")) {
                  itemViews.put(idx++, child);
                }
              }
            }
          }
          needsRefresh = false;
        }

        if (scrollView == null || slider == null) {
          return;
        }

        float offsetX = 0;
        View currentView = itemViews.get(index);
        View nextView = itemViews.get(index + 1);
        // The last tab has no next item, so the slider does not move while scrolling from the last
        // page.
        if (currentView == null || nextView == null) {
          return;
        }

        // The slider's center is placed on the current item's center, then moved toward the next
        // item's center by positionOffset. Example: current x=20 width 100, next x=140 width 80,
        // slider width 40 and offset 0.5 give space 20, base 20+50-20=50 and
        // 50+(40+50+20)*0.5=105.
        float space = nextView.getX() - (currentView.getX() + currentView.getWidth());
        offsetX += currentView.getX() + currentView.getWidth() / 2 - (slider.getWidth() / 2) + ((nextView.getWidth() / 2 + currentView.getWidth() / 2 + space) * positionOffset);
        slider.setTranslationX(offsetX);
      } else {
        if (dataIndex != 0 && index == 0) {
          dataIndex = 0;
        } else {
          // Each pager event gets the fractional position; index 2 with offset 0.25 sends 2.25.
          try {
            int size = pagerEvents.size();
            if (size > 0) {
              for (int i = 0; i < size; i++) {
                int eventId = pagerEvents.keyAt(i);
                ((KrnListener) ServiceLocator.get(-1933552077)).onAnimate(
                    rnEventId,
                    eventId,
                    index + positionOffset);
              }
            }
          } catch (Exception e) {
            KrnApiService.INSTANCE.error("KrnMultiTabFragment", "dispatch pager scroll event error", e);
          }
        }
      }
    }

    @Override
    public void onPageSelected(int index) {
      if (PatchProxy.applyVoidInt(PageChangeListener.class, "2", this, index)) {
        return;
      }
      // A real page change, so no forced update.
      onTabSelected(index, false);
    }
  }

  /**
   * Both listener objects are created in the constructor and survive view destruction.
   */
  public PageChangeListener pageChangeListener;
  public AppBarLayout.OnOffsetChangedListener offsetListener;

  /**
   * Reads the launch model from the arguments that newInstance sets.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnMultiTabFragment.class, "3")) {
      return;
    }

    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    launchModel = arguments.getParcelable("rn_launch_model");
  }

  /**
   * Inflates only when rootView is null, so a root kept after onDestroyView is returned again.
   */
  @Override
  public View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, KrnMultiTabFragment.class, "6");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }

    if (rootView == null) {
      rootView = inflater.inflate(2131559392, container, false);
    }
    return rootView;
  }

  /**
   * Finds the views and styles the root and pager. It then wires the pager, adapter and behavior,
   * and attaches the header fragment last, after all listeners are in place.
   */
  @Override
  public void onLazyViewCreated(@NonNull View view, Bundle savedInstanceState) {
    if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, KrnMultiTabFragment.class, "7")) {
      return;
    }

    super.onLazyViewCreated(view, savedInstanceState);
    BottomSheetUtils.INSTANCE.applyStyle(rootView, launchModel);

    viewPager = rootView.findViewById(R.id.rn_view_pager);
    BottomSheetUtils.INSTANCE.applyStyle(viewPager, launchModel);
    appBarLayout = rootView.findViewById(R.id.rn_app_bar_layout);

    // Passing null removes any insets listener on the app bar, including the one AppBarLayout
    // installs on itself.
    ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, null);

    fgContent = rootView.findViewById(R.id.rn_fg_content);
    bgContent = rootView.findViewById(R.id.rn_bg_content);

    headerView = rootView.findViewById(R.id.header);
    headerContainer = rootView.findViewById(R.id.rn_header_container);

    loadingView = rootView.findViewById(R.id.krn_multi_tab_loading_view);
    offlineLoadingView = rootView.findViewById(R.id.krn_multi_tab_oly_loading_view);
    errorContainer = rootView.findViewById(R.id.krn_multi_tab_error_ll);
    errorView = rootView.findViewById(R.id.krn_multi_tab_error_view);

    // The error screen's back button gets a TabCloseClickListener, and its retry action gets a
    // BackClickListener.
    rootView.findViewById(R.id.krn_multi_tab_error_back).setOnClickListener(new TabCloseClickListener(this));
    errorView.setOnRetryClickListener(new BackClickListener(this));
    // Keeps one page on each side of the current one alive.
    viewPager.setOffscreenPageLimit(1);
    viewPager.setScrollable(true);
    viewPager.addOnPageChangeListener(pageChangeListener);

    // A new adapter over the child fragment manager is created each time the view is built.
    tabAdapter = new MultiTabPagerAdapter(getActivity(), getChildFragmentManager());
    viewPager.setAdapter(tabAdapter);

    appBarLayout.addOnOffsetChangedListener(offsetListener);
    tabBehavior = getTabBehavior(appBarLayout);
    if (tabBehavior != null) {
      tabBehavior.tabFragment = this;
      // The progress listener is added rather than set, so progressListenerBehavior stops a second
      // one from reaching the same behavior when the view is built again.
      if (progressListenerBehavior != tabBehavior) {
        tabBehavior.addProgressListener(new TabPageChangeListener(this));
        progressListenerBehavior = tabBehavior;
      }
      tabBehavior.setOffsetListener(new TabBehaviorListener(this));
      // Evaluated on each drag, so selectTab's changes to containerScrollable take effect without
      // re-registering.
      tabBehavior.setDragChecker(new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout layout) {
          return containerScrollable;
        }
      });
    }

    attachHeaderFragment();
  }

  /**
   * Returns the CoordinatorLayout behavior of the layout when it is a KrnMultiTabBehavior, else
   * null.
   */
  private KrnMultiTabBehavior getTabBehavior(LinearLayout layout) {
    Object result = PatchProxy.applyOneRefs(layout, this, KrnMultiTabFragment.class, "16");
    if (result != PatchProxyResult.class) {
      return (KrnMultiTabBehavior) result;
    }

    ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
      CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
      if (behavior instanceof KrnMultiTabBehavior) {
        return (KrnMultiTabBehavior) behavior;
      }
    }
    return null;
  }

  /**
   * Installs the page-event and load listeners on the header fragment before the transaction, then
   * replaces whatever occupies the header container. commitAllowingStateLoss keeps the commit from
   * throwing once state is saved.
   */
  private void attachHeaderFragment() {
    if (PatchProxy.applyVoid(this, KrnMultiTabFragment.class, "8")) {
      return;
    }

    if (rnFragment != null) {
      rnFragment.setPageEventListener(new TabVisibilityListener(this));
      rnFragment.setLoadListener(new TabLoadErrorListener(this));

      FragmentManager childFragmentManager = getChildFragmentManager();
      FragmentTransaction transaction = childFragmentManager.beginTransaction();
      transaction.replace(R.id.rn_header_container, rnFragment);
      transaction.commitAllowingStateLoss();
    }
  }

  /**
   * Compares against currentPosition; forceUpdate re-runs the switch for the same position.
   * Example: currentPosition 1 and position 3 hide sub-fragment 1, show 3, set currentPosition to
   * 3 and dispatch position 3 to the header fragment.
   */
  public void onTabSelected(int position, boolean forceUpdate) {
    if (PatchProxy.applyVoidIntBoolean(KrnMultiTabFragment.class, "18", this, position, forceUpdate)) {
      return;
    }

    if (tabAdapter == null) {
      return;
    }
    int lastPosition = currentPosition;
    if (position != lastPosition || forceUpdate) {
      Fragment lastFragment = tabAdapter.getFragment(lastPosition);
      Fragment currentFragment = tabAdapter.getFragment(position);
      switchFragmentVisibility(lastFragment, currentFragment);
      currentPosition = position;
      if (rnFragment != null) {
        notifyPageSelected(rnFragment, position);
      }
    }
  }

  /**
   * Fragments that are not KrnMultiTabSubFragment, or null, are skipped. The old one is disabled
   * before the new one is enabled, so when both are the same fragment it ends up sliding-enabled
   * and visible.
   */
  private void switchFragmentVisibility(Fragment lastFragment, Fragment currentFragment) {
    if (PatchProxy.applyVoidTwoRefs(lastFragment, currentFragment, this, KrnMultiTabFragment.class, "19")) {
      return;
    }

    if (lastFragment instanceof KrnMultiTabSubFragment) {
      KrnMultiTabSubFragment subFragment = (KrnMultiTabSubFragment) lastFragment;
      subFragment.setSlidingEnabled(false);
      subFragment.setUserVisibleHint(false);
    }
    if (currentFragment instanceof KrnMultiTabSubFragment) {
      KrnMultiTabSubFragment subFragment = (KrnMultiTabSubFragment) currentFragment;
      subFragment.setSlidingEnabled(true);
      subFragment.setUserVisibleHint(true);
    }
  }

  /**
   * Sends {"position": position} under "krn_multi_tabs_on_page_selected" through dispatchRnEvent.
   */
  private void notifyPageSelected(KwaiRnFragment fragment, int position) {
    if (PatchProxy.applyVoidObjectInt(KrnMultiTabFragment.class, "20", this, fragment, position)) {
      return;
    }

    HashMap<String, Object> params = new HashMap<>();
    params.put("position", position);
    dispatchRnEvent("krn_multi_tabs_on_page_selected", params);
  }

  /**
   * Registers a container event. Reusing an eventId overwrites its name, and eventTarget replaces
   * rnEventId for both maps.
   */
  @Override
  public void addTab(int eventTarget, int eventId, String name) {
    if (PatchProxy.applyVoidIntIntObject(KrnMultiTabFragment.class, "47", this, eventTarget, eventId, name)) {
      return;
    }

    rnEventId = eventTarget;
    containerEvents.put(eventId, name);
  }

  /**
   * Registers a pager event. Reusing an eventId overwrites its name, and eventTarget replaces
   * rnEventId for both maps.
   */
  @Override
  public void updateTab(int eventTarget, int eventId, String name) {
    if (PatchProxy.applyVoidIntIntObject(KrnMultiTabFragment.class, "48", this, eventTarget, eventId, name)) {
      return;
    }

    rnEventId = eventTarget;
    pagerEvents.put(eventId, name);
  }

  public void setCurrentTab(int position, boolean smoothScroll, boolean forceUpdate) {
    if (PatchProxy.isSupport(KrnMultiTabFragment.class)
        && PatchProxy.applyVoidThreeRefs(position, smoothScroll, forceUpdate, this, KrnMultiTabFragment.class, "24")) {
      return;
    }

    // Read before setCurrentItem moves the pager; viewPager must already exist, since it is used
    // without a null check.
    int lastPosition = getCurrentPosition();
    viewPager.setCurrentItem(position, smoothScroll);
    // 位置未变化时 ViewPager 不会回调 onPageSelected
    if (lastPosition == position) {
      onTabSelected(position, forceUpdate);
    }
  }

  /**
   * Uses the pager's item when the pager exists, otherwise the position of the current tab name.
   */
  private int getCurrentPosition() {
    Object result = PatchProxy.apply(this, KrnMultiTabFragment.class, "25");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    if (viewPager != null) {
      return viewPager.getCurrentItem();
    }
    return getDefaultPosition();
  }

  /**
   * Looks up the current tab name in the adapter and clamps a negative result to 0, so an unknown
   * name giving -1 becomes 0; without an adapter the result is 0.
   */
  private int getDefaultPosition() {
    Object result = PatchProxy.apply(this, KrnMultiTabFragment.class, "17");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    if (getCurrentTabName() != null && tabAdapter != null) {
      int position = getTabPosition(getCurrentTabName());
      if (position < 0) {
        position = 0;
      }
      return position;
    }
    return 0;
  }

  private int getTabPosition(String tabName) {
    Object result = PatchProxy.applyOneRefs(tabName, this, KrnMultiTabFragment.class, "22");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    return tabAdapter.getTabPosition(tabName);
  }

  public KwaiRnFragment getRnFragment() {
    return rnFragment;
  }

  /**
   * Always reports nested scrolling support.
   */
  @Override
  public boolean supportsNestedScroll() {
    return true;
  }
}
