/*
 * Hosts a tabbed panel: each TabItem becomes a tab view in the strip plus a fragment in the
 * ViewPager, and a BridgeConfigMapImpl controller shows, hides and resizes the panel. A
 * TabsPanelConfig must be set before onCreate; without it the fragment removes itself, and the
 * lifecycle steps that read the config return early. After the activity is created, the shared
 * state is bound to presenters through a CommentPanel model and the controller is attached. From
 * then on showPanel and hidePanel drive the controller, and its callbacks pass expand, collapse
 * and scroll events to listeners, pager fragments and tab state listeners. Most methods first ask
 * PatchProxy for a replacement result and skip their body when one is returned.
 */
package com.kwai.component.tabs.panel;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.base2.DimensionUtils;
import common.ModelBinder;
import app.base2.NavigationBarUtils;

import app.comment5.CommentFlags;
import app.comment5.CommentLayoutUtils;
import app.comment5.CurveInterpolator;

import com.kwai.component.tabs.panel.widget.TabsPanelSafeViewPager;
import com.kwai.library.widget.viewpager.tabstrip.FragmentDelegate;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.TabHostFragment;

import comment.panel2.CommentPanel;
import panelcore.ConfigUpdateCallback;
import panelcore.DefaultTabIndexResolver;
import panelcore.PanelAnimator;
import panelcore.PanelListener;
import panelcore.PanelStyle;
import panelcore.RnHostContext;
import panelcore.SessionPageInfoModule;
import panelcore.SessionRequestModule;
import panelcore.SessionResourceModule;
import panelcore.StubInflateListener;
import panelcore.TabIndexResolver;

import io.reactivex.Observable;

import device.DeviceTypeUtil;

import themeutil.ColorUtils;
import display.DisplayOptions;

import panelpresenter.StyleDecorator;
import panelpresenter.TabsDecorator;

import systembar.EventTracker;

import paneladapter.TabsPagerAdapter;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import layout.LayoutInflaterUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/*
 * Tabs 面板 Fragment
 * 展开/收起动效分为普通和曲线两种，由页面配置和开关共同控制
 */
public class TabsPanelHostFragment extends TabHostFragment implements ModelBinder.Listener {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Order matters: getTabFragmentDelegates builds one delegate per item in this order, so pager
     * position i is tabItems.get(i) in pageChangeListener and in the dispatch loops.
     */
    @NonNull
    public List<TabItem> tabItems = new ArrayList<>();

    /**
     * Receives every expand, collapse and scroll event first. Entries come from addPanelListener
     * on any RnHostContext, or the whole list is swapped by setListeners.
     */
    public List<PanelListener> listeners = new ArrayList<>();

    /**
     * Single extra listener, notified right after the listeners list in each dispatch method;
     * skipped while null.
     */
    public PanelListener pageListener;

    public View clickInterceptView;// 点击拦截 View

    /**
     * Fallback used by selectCurrentTab only when config.tabIndexResolver is null.
     */
    public TabIndexResolver tabIndexResolver = new DefaultTabIndexResolver();

    /**
     * Passed to ModelBinder together with the CommentPanel model in onActivityCreated.
     */
    public Object lock = new Object();

    /**
     * Receives close requests tagged with a code per source: 0 from the controller, 1 from the
     * close button, 2 from a tab's RnHostContext, and 3 from an outside click or from unfolding.
     */
    public com.kwai.component.tabs.panel.TabsPanelContract.CloseListener panelCloseListener;

    /**
     * Set in onCreateView when the container stub is inflated, then handed to presenters through
     * the CommentPanel model.
     */
    public View inflatedContainer;// 面板加载的ViewStub对应的布局

    /**
     * Replaced by showPanel when a non-null source is given. It is passed to tab index resolvers,
     * onTabBound, and expand events, so the resolver sees the source of the current show.
     */
    public SessionResourceModule switchSource = new SessionResourceModule();

    /**
     * Set to true when any tab fragment is bound and back to false in onDestroy.
     */
    public boolean tabInitialized;

    /**
     * Supplies the view IDs and the container layout used while the view is built. onCreate resets
     * it to the default when config is null.
     */
    public PanelStyle styleConfig = TabsPanelConfig.createDefaultStyle();

    /**
     * Null means the panel was opened without configuration; onCreate then removes the fragment.
     */
    public TabsPanelConfig config;

    /**
     * Fed by pageChangeListener with the TabItem at each newly selected page. It is a
     * PublishSubject, so subscribers only get selections made after they subscribe.
     */
    public Subject<TabItem> selectedTabSubject = PublishSubject.create();

    /**
     * Emits the flag given to onExpanded; RnHostContext.observeExpand returns this subject
     * directly.
     */
    public Subject<Boolean> expandSubject = PublishSubject.create();

    public Subject<View> viewSubject = PublishSubject.create();

    /**
     * Set only after the expand or collapse dispatch has finished, so listeners that call
     * RnHostContext.isExpanded during that dispatch still read the previous state.
     */
    public boolean panelExpanded = false; // 面板是否已展开

    /**
     * Cleared after the first onPageScrolled callback, so that callback highlights the starting
     * tab once. Later highlights come from onPageSelected.
     */
    public boolean highlightPending = true; // 首次滑动时刷新 tab 高亮

    /**
     * The base class looks up the strip and pager by these IDs, so styleConfig must already hold
     * the right style when the view is created.
     */
    @Override
    public int getTabStripId() {
        return styleConfig.tabStripId;
    }

    @Override
    public int getViewPagerId() {
        return styleConfig.viewPagerId;
    }

    /**
     * Reports the controller's shown state, not the panelExpanded field, so it can differ from
     * that field while an expand or collapse dispatch is running.
     */
    public boolean isPanelExpanded() {
        Object result = PatchProxy.apply(this, TabsPanelHostFragment.class, "16");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return panelController.isShown();
    }

    public boolean isConfigNull() {
        return config == null;
    }

    /**
     * With the multi-tab cache flag on, pagerAdapter is a TabsPagerAdapter over the child fragment
     * manager; otherwise the base class creates the adapter.
     */
    @Override
    public void createPagerAdapter() {
        if (PatchProxy.applyVoid(this, TabsPanelHostFragment.class, "4")) {
            return;
        }
        if (CommentFlags.multiTabCacheEnabled) {
            pagerAdapter = new TabsPagerAdapter(getActivity(), getChildFragmentManager());
        } else {
            super.createPagerAdapter();
        }
    }

    /**
     * Decides both whether show and hide animate with createPanelInterpolator and which default
     * height calculator is used. It reads config without a null check, so callers check
     * isConfigNull first.
     */
    public final boolean isAnimationEnabled() {
        Object result = PatchProxy.apply(this, TabsPanelHostFragment.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // 页面配置和全局开关同时打开时才使用曲线动效
        return config.enableCurveAnimation && CommentFlags.highPanelEnabled;
    }

    // 高度计算：优先使用页面配置
    public final SessionPageInfoModule getHeightCalculator() {
        Object result = PatchProxy.apply(this, TabsPanelHostFragment.class, "8");
        if (result != PatchProxyResult.class) {
            return (SessionPageInfoModule) result;
        }
        // A calculator given in the page config wins. Otherwise curve animation picks
        // CurveHeightCalculator, and the plain path falls back to the
        // CommentLayoutUtils::getPanelHeight method reference.
        SessionPageInfoModule heightCalculator = config.heightCalculator;
        if (heightCalculator != null) {
            return heightCalculator;
        }
        return isAnimationEnabled() ? CurveHeightCalculator.INSTANCE : CommentLayoutUtils::getPanelHeight;
    }

    /**
     * Chooses the tab to show from tabItems and the current switchSource. It is called from
     * onViewReady and again from showPanel before the panel opens.
     */
    public final void selectCurrentTab() {
        if (PatchProxy.applyVoid(this, TabsPanelHostFragment.class, "24")) {
            return;
        }

        // The config's resolver takes precedence over the fragment's own resolver field.
        int index =
                config.tabIndexResolver == null ? tabIndexResolver.resolve(tabItems, switchSource) :
                        config.tabIndexResolver.resolve(tabItems, switchSource);
        // A negative result, such as a resolver that found no match, falls back to the first tab.
        if (index < 0) {
            index = 0;
        }
        // Before the pager exists the index is kept in pendingSelectedItem instead of being
        // applied.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        } else {
            pendingSelectedItem = index;
        }
    }

    /**
     * Added to the pager in onViewReady and removed in onDestroy. Position indexes tabItems
     * directly, so the pager must have exactly one page per item.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (PatchProxy.applyVoidInt(getClass(), "1", this, position)) {
                return;
            }
            // The subject is notified before the tab's own selectListener runs.
            selectedTabSubject.onNext(tabItems.get(position));
            if (tabItems.get(position).selectListener != null) {
                tabItems.get(position).selectListener.onTabSelected(tabItems.get(position));
            }
        }
    };

    // 面板动效控制器
    public BridgeConfigMapImpl panelController = new BridgeConfigMapImpl();

    /**
     * Registered after attach in onActivityCreated and cleared in onDestroy. It turns controller
     * events into dispatches to listeners and into updates of the click interceptor.
     */
    public BridgeConfigMapImpl.Callback controllerCallback = new BridgeConfigMapImpl.Callback() {

        @Override
        public void onScrolled(int closeEvent, int currentButtonIndex, int lastButtonIndex, float slideOffset,
                int currentBottomHeight) {
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoid(new Object[] { Integer.valueOf(closeEvent),
                    Integer.valueOf(currentButtonIndex), Integer.valueOf(lastButtonIndex),
                    Float.valueOf(slideOffset), Integer.valueOf(currentBottomHeight) }, this, getClass(), "1")) {
                return;
            }
            // On foldable devices scroll events are dropped during a fold transition and while
            // folded, so listeners only see scrolling in the unfolded state. Other devices always
            // forward.
            if (DeviceTypeUtil.isFoldableDevice()) {
                if (DeviceTypeUtil.isInFoldTransition() || !DeviceTypeUtil.isUnfolded()) {
                    return;
                }
            }
            dispatchPageScrolled(closeEvent, currentButtonIndex, lastButtonIndex, slideOffset, currentBottomHeight);
        }

        @Override
        public void onExpanded(boolean isNfc) {
            if (PatchProxy.applyVoidBoolean(getClass(), "2", this, isNfc)) {
                return;
            }
            // Subscribers to expandSubject hear of the expansion before any PanelListener does.
            expandSubject.onNext(isNfc);
            dispatchPanelExpanded(isNfc);
            // With interceptClickWhenExpanded set, the intercept view takes clicks only while
            // expanded. It relies on clickInterceptView having been found in onViewReady.
            if (config.interceptClickWhenExpanded) {
                clickInterceptView.setClickable(true);
            }
            panelExpanded = true;
        }

        @Override
        public void onCollapsed(boolean isNfc) {
            if (PatchProxy.applyVoidBoolean(getClass(), "3", this, isNfc)) {
                return;
            }
            dispatchPanelCollapsed(isNfc);
            if (config.interceptClickWhenExpanded) {
                clickInterceptView.setClickable(false);
            }
            panelExpanded = false;
        }

        @Override
        public void onRequestClose() {
            if (PatchProxy.applyVoid(this, getClass(), "4")) {
                return;
            }
            // Only forwarded while the controller reports the panel as shown, so a request from a
            // hidden panel is ignored.
            if (panelCloseListener != null && isPanelExpanded()) {
                panelCloseListener.onPanelCloseEvent(0);
            }
        }
    };

    /**
     * Does nothing without config or when the panel is already hidden. It mirrors showPanel, with
     * a fixed duration of 320 and the same two-segment interpolator when curve animation is on.
     */
    public void hidePanel() {
        if (PatchProxy.applyVoid(this, TabsPanelHostFragment.class, "18")) {
            return;
        }

        if (isConfigNull()) {
            return;
        }

        if (panelController.isShown()) {
            if (isAnimationEnabled()) {
                panelController.hideWithAnimation(320, createPanelInterpolator());
            } else {
                panelController.hide();
            }
            // 状态栏和导航栏显示逻辑
            if (EventTracker.shouldTintNavigationBar(requireActivity()) && requireActivity().getWindow() != null) {
                NavigationBarUtils.setNavigationBarColor(this.requireActivity().getWindow(), -16777216);
            }
        }
    }

    /**
     * Wires the built view to the config: tab visibility and highlight, first tab selection, close
     * handling, offscreen limit, the click interceptor, the extra stub and the background.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, TabsPanelHostFragment.class, "9")) {
            return;
        }
        super.onViewReady(view, savedInstanceState);

        if (isConfigNull()) {
            return;
        }

        // The strip is shown, and highlight tracking is installed, only when there is more than
        // one tab fragment. A single tab shows no strip.
        tabStrip.setTabsVisible(pagerAdapter.getFragmentCount() > 1);
        if (pagerAdapter.getFragmentCount() > 1) {
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy
                            .applyVoidThreeRefs(position, positionOffset, positionOffsetPixels, this, getClass(), "1")) {
                        return;
                    }
                    if (highlightPending) {
                        highlightTab(position);
                        highlightPending = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.applyVoidInt(getClass(), "2", this, position)) {
                        return;
                    }
                    highlightTab(position);
                }
            });
        }

        // Runs after the strip listener is installed so the initial selection reaches
        // onPageSelected.
        selectCurrentTab();

        // The outside-click handling below is only installed when the style has a close button in
        // this view.
        View panelCollapseButton = view.findViewById(styleConfig.closeButtonId);
        if (panelCollapseButton != null) {
            panelCollapseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                        return;
                    }
                    com.kwai.component.tabs.panel.TabsPanelContract.CloseListener listener = panelCloseListener;
                    if (listener != null) {
                        listener.onPanelCloseEvent(1);
                    }
                }
            });
            if (config.closeOnOutsideClick) {
                // SessionRequestModule is set as the touch listener of the whole root view
                // alongside the click listener below, which reports code 3.
                view.setOnTouchListener(new SessionRequestModule(view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                            return;
                        }
                        com.kwai.component.tabs.panel.TabsPanelContract.CloseListener listener = panelCloseListener;
                        if (listener != null) {
                            listener.onPanelCloseEvent(3);
                        }
                    }
                });
            }
        }
        // Zero or a negative value leaves the pager's default offscreen limit in place.
        if (config.offscreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(config.offscreenPageLimit);
        }

        clickInterceptView = view.findViewById(com.kwai.ksquan.R.id.tabs_panel_click_intercept);
        // Uses viewPager without a null check, so the base class must have created the pager by
        // now.
        viewPager.addOnPageChangeListener(pageChangeListener);

        // The inflate listener is set now, so whoever inflates the stub later gets
        // StubInflateListener bound to this fragment.
        ViewStub tabsPanelContainerStub = (ViewStub) view.findViewById(styleConfig.extraViewStubId);
        if (tabsPanelContainerStub != null) {
            tabsPanelContainerStub.setOnInflateListener(new StubInflateListener(this));
        }

        // 按配置设置 tab 切换是否无动画
        if (viewPager instanceof TabsPanelSafeViewPager) {
            ((TabsPanelSafeViewPager) viewPager).setDefaultSwitchItemNoAnimation(config.switchTabWithoutAnimation);
        }

        // Applied to the fragment's root view, after the pager and strip setup.
        view.setBackgroundColor(config.backgroundColor); //使用业务方给定的颜色
    }

    // 配置了主题时，用该主题包装 inflater
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // When a replacement is supplied, the theme wrapping below is skipped too.
        Object result = PatchProxy.applyOneRefs(savedInstanceState, this, TabsPanelHostFragment.class, "5");
        if (result != PatchProxyResult.class) {
            return (LayoutInflater) result;
        }
        // A themeResId of 0 means no theme, and the inflater from the base class is returned
        // unchanged.
        if (!isConfigNull() && config.themeResId != 0) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), config.themeResId);
            return super.onGetLayoutInflater(savedInstanceState).cloneInContext(wrapper);
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /**
     * Builds the tab list for the strip and pager, one delegate per TabItem in list order. Without
     * config an empty list yields a panel with no tabs.
     */
    @Override
    public List<FragmentDelegate> getTabFragmentDelegates() {
        Object result = PatchProxy.apply(this, TabsPanelHostFragment.class, "13");
        if (result != PatchProxyResult.class) {
            return (List<FragmentDelegate>) result;
        }
        if (isConfigNull()) {
            return new ArrayList<>();
        }
        List<FragmentDelegate> delegates = new ArrayList<>();
        for (TabItem tabItem : tabItems) {
            // Each tab view is inflated from the item's own layout with the strip's context and
            // container, without attaching it, and is keyed by the item's tab ID.
            PagerSlidingTabStrip.TabItem tabInfo =
                    new PagerSlidingTabStrip.TabItem(tabItem.getTabId(), LayoutInflaterUtil
                            .inflate(getTabStrip().getContext(), tabItem.tabLayoutRes,
                                    getTabStrip().getTabsContainer(), false));
            tabInfo.animateOnSwitch = !config.switchTabWithoutAnimation;
            // Each tab gets its own RnHostContext bound to its TabItem, so switchToThisTab and
            // requestClose know which tab called. onDestroy clears it again.
            RnHostContext hostContext = createTabCallback(tabItem);
            if (tabItem.getHostHolder() != null) {
                tabItem.getHostHolder().hostContext = hostContext;
            }
            delegates.add(new FragmentDelegate(tabInfo, tabItem.fragmentClass, tabItem.fragmentArgs) {
                @Override
                public void onFragmentBound(int position, Fragment fragment) {
                    if (PatchProxy.applyVoidIntObject(getClass(), "1", this, position, fragment)) {
                        return;
                    }
                    if (tabItem.getStateListener() != null) {
                        tabItem.getStateListener().onTabBound(switchSource);
                    }
                    if (tabItem.fragmentInitializer != null) {
                        tabItem.fragmentInitializer.init((BaseFragment) fragment);
                    }
                    if (tabItem.getFragmentBinder() != null) {
                        tabItem.getFragmentBinder().bind((BaseFragment) fragment);
                    }
                    tabInitialized = true;
                    if (fragment instanceof com.kwai.component.tabs.panel.TabsPanelContract.HostContextAware) {
                        ((com.kwai.component.tabs.panel.TabsPanelContract.HostContextAware) fragment)
                                .setHostHolder(tabItem.getHostHolder());
                    }
                }
            });
        }
        return delegates;
    }

    /**
     * Returns a new curve for each call, used by both showWithAnimation and hideWithAnimation.
     */
    public final Interpolator createPanelInterpolator() {
        Object result = PatchProxy.apply(this, TabsPanelHostFragment.class, "19");
        if (result != PatchProxyResult.class) {
            return (Interpolator) result;
        }
        CurveInterpolator interpolator = new CurveInterpolator();
        // The last pair of the first call, (0.462, 0.6), is also the first pair of the second
        // call, and the second call ends at (1, 1).
        interpolator.addSegment(0, 0, 0.11f, 0, 0.3f, 0.402f, 0.462f, 0.6f);
        interpolator.addSegment(0.462f, 0.6f, 0.58f, 0.921f, 0.623f, 0.972f, 1, 1);
        return interpolator;
    }

    /**
     * Assembles presenters in a fixed order: tab plugins in tab order, then the config factory's
     * presenter, then StyleDecorator for STYLE1 or STYLE2, then TabsDecorator when any tabs exist.
     */
    @Override
    @NonNull
    public PresenterV2 createPresenter() {
        Object result = PatchProxy.applyWithListener(this, TabsPanelHostFragment.class, "15");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // Without config an empty presenter is returned. onMethodExit is called on this path as
        // well as on the normal one.
        if (isConfigNull()) {
            PresenterV2 emptyPresenter = new PresenterV2();
            PatchProxy.onMethodExit(TabsPanelHostFragment.class, "15");
            return emptyPresenter;
        }
        PresenterV2 presenter = new PresenterV2();
        for (TabItem tabItem : tabItems) {
            TabItem.Plugin plugin = tabItem.getPlugin();
            if (plugin != null) {
                presenter.add(plugin);
            }
        }
        if (config != null && config.presenterFactory != null) {
            presenter.add(config.presenterFactory.create(config));
        }

        if (config != null && (config.getStyle() == TabsPanelConfig.Style.STYLE1 || config.getStyle() == TabsPanelConfig.Style.STYLE2)) {
            presenter.add(new StyleDecorator());
        }

        if (!tabItems.isEmpty()) {
            presenter.add(new TabsDecorator());
        }
        PatchProxy.onMethodExit(TabsPanelHostFragment.class, "15");
        return presenter;
    }

    /**
     * A fragment created without config removes itself at once. commitAllowingStateLoss lets the
     * removal go through even after the activity state has been saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, TabsPanelHostFragment.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (isConfigNull()) {
            // Resetting to the default style keeps the IDs used during view creation valid while
            // the fragment is being removed.
            styleConfig = TabsPanelConfig.createDefaultStyle();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, TabsPanelHostFragment.class, "6")) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (isConfigNull()) {
            return;
        }

        // The model shares this fragment's live objects rather than copies, so presenters and the
        // fragment see the same tab list, subjects and config.
        CommentPanel modelObject = new CommentPanel();
        modelObject.fragment = this;
        modelObject.tabsContainer = tabStrip.getTabsContainer();
        modelObject.tabItems = tabItems;
        modelObject.viewPager = viewPager;
        modelObject.style = styleConfig;
        modelObject.containerView = inflatedContainer;
        modelObject.selectedTabSubject = selectedTabSubject;
        modelObject.config = config;
        // The panel-level RnHostContext has no TabItem, so its switchToThisTab throws and its
        // requestClose reports a null tab.
        modelObject.tabCallback = createTabCallback(null);
        modelObject.viewSubject = viewSubject;
        new ModelBinder(this, this).bind(new Object[] { modelObject, lock });

        // The controller needs the fragment, a height calculator and an animator. The config's
        // animator is used when given, PanelAnimator.DEFAULT otherwise.
        panelController.attach(
                this, getHeightCalculator(),
                config.panelAnimator != null ? config.panelAnimator : PanelAnimator.DEFAULT);
        // Set after attach, so any callback fired during attach does not reach controllerCallback.
        panelController.setCallback(controllerCallback);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (PatchProxy.applyVoidOneRefs(newConfig, this, TabsPanelHostFragment.class, "25")) {
            return;
        }
        super.onConfigurationChanged(newConfig);

        // Only foldable devices react. Unfolding sends close code 3 before the controller
        // recomputes the height with a fresh calculator and a ConfigUpdateCallback for the new
        // configuration.
        if (DeviceTypeUtil.isFoldableDevice() && panelController != null) {
            boolean toBigScreen = DeviceTypeUtil.isUnfolded();
            if (toBigScreen && panelCloseListener != null) {
                panelCloseListener.onPanelCloseEvent(3);
            }
            panelController.updateHeight(2, getHeightCalculator(), new ConfigUpdateCallback(this, newConfig, 2));
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (PatchProxy.applyVoidBoolean(TabsPanelHostFragment.class, "12", this, isInMultiWindowMode)) {
            return;
        }
        // Lets the controller redo its layout after a multi-window change when the panel is
        // showing.
        panelController.refreshIfShowing();
    }

    /**
     * Returns a new context whose methods read the fragment's fields each time they are called, so
     * it always reflects the current panel state. A null tabItem gives the panel-level context.
     */
    @NonNull
    public final RnHostContext createTabCallback(@Nullable TabItem tabItem) {
        Object result = PatchProxy.applyOneRefs(tabItem, this, TabsPanelHostFragment.class, "14");
        if (result != PatchProxyResult.class) {
            return (RnHostContext) result;
        }

        return new RnHostContext() {
            @Override
            public boolean isExpanded() {
                return panelExpanded;
            }

            @Override
            public Observable<Boolean> observeExpand() {
                // Returns the subject itself; being a PublishSubject, it does not replay the last
                // value to new subscribers.
                return expandSubject;
            }

            @Override
            public SessionResourceModule getSwitchSource() {
                return switchSource;
            }

            @Override
            public void requestClose() {
                if (PatchProxy.applyVoid(this, getClass(), "4")) {
                    return;
                }
                com.kwai.component.tabs.panel.TabsPanelContract.CloseListener listener = panelCloseListener;
                if (listener != null) {
                    // Tab close requests use code 2 and carry the calling TabItem, which is null
                    // for the panel-level context.
                    listener.onTabCloseEvent(2, tabItem);
                }
            }

            @Override
            public boolean isShown() {
                Object shownResult = PatchProxy.apply(this, getClass(), "5");
                if (shownResult != PatchProxyResult.class) {
                    return (Boolean) shownResult;
                }
                return panelController.isShown();
            }

            @Override
            public void switchToThisTab() {
                if (PatchProxy.applyVoid(this, getClass(), "6")) {
                    return;
                }
                if (tabItem != null) {
                    // Moves the pager to the position of this TabItem in tabItems.
                    switchTab(tabItems.indexOf(tabItem));
                } else {
                    throw new UnsupportedOperationException(
                            "switchToThisTab is not support in panel TabsPanelController");
                }
            }

            @Override
            public void addPanelListener(PanelListener panelListener) {
                if (PatchProxy.applyVoidOneRefs(panelListener, this, getClass(), "1")) {
                    return;
                }
                listeners.add(panelListener);
            }

            @Override
            public void updateTabRootAlpha(int bottomHeight) {
                if (PatchProxy.applyVoidInt(getClass(), "3", this, bottomHeight)) {
                    return;
                }
                // Fades the tab row in by bottom height: 0 or less gives alpha 0, heights up to
                // 48dp scale linearly, and larger heights give full alpha. If dip2px(48F) is 144,
                // a height of 72 gives 72 / 144 = 0.5.
                View tabsPanelTabRoot = rootView.findViewById(com.kwai.ksquan.R.id.tabs_panel_tab_root);
                if (tabsPanelTabRoot != null) {
                    tabsPanelTabRoot.setVisibility(View.VISIBLE);
                    if (bottomHeight <= 0) {
                        tabsPanelTabRoot.setAlpha(0f);
                    } else if (bottomHeight <= DimensionUtils.dip2px(48F) && bottomHeight > 0) {
                        tabsPanelTabRoot.setAlpha((float) bottomHeight / DimensionUtils.dip2px(48F));
                    } else {
                        tabsPanelTabRoot.setAlpha(1f);
                    }
                }
            }

            @Override
            public void removePanelListener(PanelListener panelListener) {
                if (PatchProxy.applyVoidOneRefs(panelListener, this, getClass(), "2")) {
                    return;
                }
                listeners.remove(panelListener);
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return 2131559491;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this,
                TabsPanelHostFragment.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // Without config, or unless the config asks for the original inflater, the inflater is
        // wrapped by ColorUtils before the base view is built.
        if (isConfigNull() || !config.useOriginalInflater) {
            inflater = ColorUtils.wrapInflater(inflater);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout must contain this stub, since it is used without a null check. Inflating it
        // here means inflatedContainer is set before onActivityCreated puts it in the model.
        ViewStub stub = view.findViewById(com.kwai.ksquan.R.id.tabs_panel_container_stub);
        stub.setLayoutResource(styleConfig.containerLayoutRes);
        inflatedContainer = stub.inflate();
        return view;
    }

    /**
     * Replaces the list object rather than copying it. The dispatch methods read the field once
     * and skip a null list.
     */
    public void setListeners(List<PanelListener> listeners) {
        this.listeners = listeners;
    }

    public void setPanelCloseListener(com.kwai.component.tabs.panel.TabsPanelContract.CloseListener panelCloseListener) {
        this.panelCloseListener = panelCloseListener;
    }

    /**
     * Resizes and selects tab views by position: the tab at position gets one text size dimension
     * and is selected, and all others get the other size and are unselected. Sizes are set in
     * pixels.
     */
    public void highlightTab(int position) {
        if (PatchProxy.applyVoidInt(TabsPanelHostFragment.class, "10", this, position)) {
            return;
        }

        // Returns early when the strip has no container or no tab views yet.
        if (tabStrip.getTabsContainer() == null || tabStrip.getTabsContainer().getChildCount() == 0) {
            return;
        }

        for (int i = 0; i < tabStrip.getTabsContainer().getChildCount(); i++) {
            // Every child of the tabs container must be a TextView, or this cast throws.
            TextView tabView = (TextView) tabStrip.getTabsContainer().getChildAt(i);
            if (tabView != null) {
                if (i == position) {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.getDimension(2131166908));
                    tabView.setSelected(true);
                    tabView.invalidate();
                } else {
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.getDimension(2131166907));
                    tabView.setSelected(false);
                    tabView.invalidate();
                }
            }
        }
    }

    // 分发事件到其它子面板
    void dispatchPanelExpanded(boolean isNfc) {
        if (PatchProxy.applyVoidBoolean(TabsPanelHostFragment.class, "21", this, isNfc)) {
            return;
        }

        // Expansion goes to the listeners list, the page listener, and every adapter fragment that
        // implements PanelListener, all with the current switchSource. Tab state listeners then
        // get a collapsed flag of false.
        List<PanelListener> temp = listeners;
        if (temp != null) {
            for (PanelListener listener : temp) {
                listener.onPanelExpanded(isNfc, switchSource);
            }
        }
        if (pageListener != null) {
            pageListener.onPanelExpanded(isNfc, switchSource);
        }

        // Fragments are reached through the adapter, so pager fragments do not need to register
        // themselves.
        for (int i = 0; i < pagerAdapter.getFragmentCount(); i++) {
            if (pagerAdapter.getFragmentAt(i) instanceof PanelListener) {
                ((PanelListener) pagerAdapter.getFragmentAt(i)).onPanelExpanded(isNfc, switchSource);
            }
        }

        for (TabItem tabItem : tabItems) {
            if (tabItem.getStateListener() != null) {
                tabItem.getStateListener().onPanelStateChanged(isNfc, false, switchSource);
            }
        }
    }

    void dispatchPanelCollapsed(boolean isNfc) {
        if (PatchProxy.applyVoidBoolean(TabsPanelHostFragment.class, "23", this, isNfc)) {
            return;
        }

        // Same order as dispatchPanelExpanded, but without the switchSource for PanelListeners.
        List<PanelListener> temp = listeners;
        if (temp != null) {
            for (PanelListener listener : temp) {
                listener.onPanelCollapsed(isNfc);
            }
        }
        if (pageListener != null) {
            pageListener.onPanelCollapsed(isNfc);
        }

        for (int i = 0; i < pagerAdapter.getFragmentCount(); i++) {
            if (pagerAdapter.getFragmentAt(i) instanceof PanelListener) {
                ((PanelListener) pagerAdapter.getFragmentAt(i)).onPanelCollapsed(isNfc);
            }
        }

        for (TabItem tabItem : tabItems) {
            if (tabItem.getStateListener() != null) {
                // Collapse passes true for the collapsed flag and a null source.
                tabItem.getStateListener().onPanelStateChanged(isNfc, true, null);
            }
        }
    }

    // 分发滑动事件回调
    public void dispatchPageScrolled(final int closeEvent, final int currentButtonIndex, final int lastButtonIndex,
            final float slideOffset, final int currentBottomHeight) {
        if (PatchProxy.isSupport(TabsPanelHostFragment.class) && PatchProxy
                .applyVoid(new Object[] { Integer.valueOf(closeEvent), Integer.valueOf(currentButtonIndex),
                        Integer.valueOf(lastButtonIndex), Float.valueOf(slideOffset),
                        Integer.valueOf(currentBottomHeight) }, this, TabsPanelHostFragment.class, "22")) {
            return;
        }
        // Unlike the expand and collapse dispatches, scroll events skip the tab state listeners.
        List<PanelListener> temp = listeners;
        if (temp != null) {
            for (PanelListener listener : temp) {
                listener.onPanelScrolled(closeEvent, currentButtonIndex, lastButtonIndex, slideOffset, currentBottomHeight);
            }
        }
        if (pageListener != null) {
            pageListener.onPanelScrolled(closeEvent, currentButtonIndex, lastButtonIndex, slideOffset, currentBottomHeight);
        }

        for (int i = 0; i < pagerAdapter.getFragmentCount(); i++) {
            if (pagerAdapter.getFragmentAt(i) instanceof PanelListener) {
                ((PanelListener) pagerAdapter.getFragmentAt(i)).onPanelScrolled(closeEvent, currentButtonIndex,
                        lastButtonIndex, slideOffset, currentBottomHeight);
            }
        }
    }

    /**
     * Does nothing without config or while the panel is already shown. A null switchSource keeps
     * the previous source.
     */
    public void showPanel(SessionResourceModule switchSource) {
        if (PatchProxy.applyVoidOneRefs(switchSource, this, TabsPanelHostFragment.class, "17")) {
            return;
        }

        if (isConfigNull()) {
            return;
        }

        if (!panelController.isShown()) {
            if (switchSource != null) {
                this.switchSource = switchSource;
            }

            //默认tab更改
            selectCurrentTab();
            if (isAnimationEnabled()) {
                // Uses the same duration of 320 and the same interpolator as hidePanel.
                panelController.showWithAnimation(320, createPanelInterpolator());
            } else {
                panelController.show();
            }
            // 状态栏和导航栏显示逻辑
            if (EventTracker.shouldTintNavigationBar(requireActivity()) && requireActivity().getWindow() != null
                    && getView() != null) {
                NavigationBarUtils.setNavigationBarColor(this.requireActivity().getWindow(),
                        DisplayOptions.getColor(this.getView(), 2131104461));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, TabsPanelHostFragment.class, "11")) {
            return;
        }
        // The base class is torn down first. Without config nothing below was ever set up, so the
        // method stops there.
        super.onDestroy();
        if (isConfigNull()) {
            return;
        }
        // The controller is released and its callback cleared, so no events arrive after
        // destruction. The page listener is removed from the pager as well.
        panelController.release();
        panelController.setCallback(null);
        tabInitialized = false;
        viewPager.removeOnPageChangeListener(pageChangeListener);
        // 清除 Item 对 RnHostContext 的引用
        for (TabItem tabItem : tabItems) {
            if (tabItem.getHostHolder() != null) {
                tabItem.getHostHolder().hostContext = null;
            }
        }
    }
}
