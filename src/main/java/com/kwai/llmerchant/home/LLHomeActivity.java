/*
 * Hosts the home screen. onCreate sets up the window and status bar, inflates the root layout,
 * builds a three-tab bar, registers the back-press guard, creates the hidden Krn logic page when
 * the user is logged in, and subscribes to user info, reload and hide-push events. Most state is
 * static (root view, tab view, presenter, Krn page, task info), so HomeTabSelector and
 * PostInitTask can reach it without an instance, and each onCreate overwrites the root view, tab
 * view and instance. Query parameters of the launch URI drive the behaviour: tag picks a tab, the
 * task parameters go into taskBundle and are bound to the presenter, and returnBack lets back exit
 * at once. onDestroy disposes the subscriptions, then detaches and destroys the menu container, in
 * that order.
 */
package com.kwai.llmerchant.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import annotation.LogOnly;

import backguard.BackPressGuard;

import backhandler.BackHandler;

import backpress.BackPressHandler;

import collections.ListUtils;

import colors.ColorUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.KrnContainerView;
import com.kwai.kquan.login.api.event.KQuanUserInfoUpdateEvent;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.llmerchant.tabview.Tabview;
import com.kwai.llmerchant.tabview.Tabview.TabBarRefreshTask;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;

import consumers.EventConsumer;

import crmlog.CrmLogUtils;

import crmreport.CrmReporter;

import io.reactivex.disposables.CompositeDisposable;

import app.log.EventLogger;

import events.HomeReloadEvent;
import events.HidePushEvent;

import flags.EmojiFeatureFlags;

import home.popup.MeldeRioHomeDialogPresenter;

import homeframe.MenuContainerPresenter;
import homeframe.SlidingPanelLogger;

import cny.report.CnyHomePresenter;

import layout.LayoutInflaterUtil;

import launch.RnLaunchModel;

import logcontext.Constants;

import menu.MenuHelper;
import app.slidepanel.MenuInflateListener;

import options.GeneralOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pagestate.PageStateHelper;

import relay.Relays;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import plugin3.ServiceLocator;

import streams.EventStream;

import app.tab.TabBarPresenter;
import app.tab.TabItemMapper;

import app.tab2.ChannelTabs;
import app.tab2.TabItem;
import tabmodel.TabType;

import tabs.TabChangeObserver;

import task.TaskInfo;

import toast.ToastUtils;

import app.base2.DisplayUtils;
import app.base2.Disposables;
import app.base2.NavigationBarUtils;

import usage.UsageTracker;

import util.FloatUtils;
import utils.StatusBarHelper;
import utils.UriUtils;

import java.util.concurrent.FutureTask;

public final class LLHomeActivity extends GifshowActivity implements BackHandler {
  /**
   * A shared launcher for this activity; every start path ends in startWithUri.
   */
  public static final Navigator navigator = new Navigator((DefaultConstructorMarker) null);
  /**
   * Set to true by PostInitTask about five seconds after onCreate and by every HomeReloadEvent;
   * nothing in this class sets it back to false.
   */
  public static boolean initialized = false;
  /**
   * The hidden logic container. initKrnPage replaces it, and a user info event that is not a login
   * releases it and sets it to null.
   */
  public static KrnContainerView krnPage;
  /**
   * Created once by initPresenter. Because the field is static, a later activity instance reuses
   * the same presenter, which was created against the first root view.
   */
  public static PresenterV2 presenter;
  /**
   * The same CnyHomePresenter object that initPresenter adds as a child of presenter.
   */
  public static CnyHomePresenter pageListener;
  public static LLHomeActivity instance;
  /**
   * Nothing in this class assigns it; onDestroy only detaches and destroys it when it is set.
   */
  public static MenuContainerPresenter menuContainer;
  /**
   * Found by id in onCreate. selectTabFromIntent and HomeTabSelector do nothing while it is null.
   */
  public static Tabview tabview;
  public static View rootView;
  /**
   * A lazily created holder that bindTaskInfo fills from taskBundle and then reuses across calls.
   */
  public static TaskInfo taskInfo;
  /**
   * Written by storeTaskParams with the task id and extra info taken from the intent URI.
   */
  public static Bundle taskBundle;
  /**
   * Logs only the open and close states of the sliding panel; the slide offset is null-checked and
   * otherwise ignored.
   */
  public static final SlidingPaneLayout.PanelSlideListener panelSlideListener = new SlidingPaneLayout.PanelSlideListener() {
    @Override
    public void onPanelOpened(@NotNull View view) {
      if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "2")) {
        return;
      }
      NullChecks.checkParameter(view, "panel");
      SlidingPanelLogger.INSTANCE.logState("open");
    }

    @Override
    public void onPanelClosed(@NotNull View view) {
      if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "3")) {
        return;
      }
      NullChecks.checkParameter(view, "panel");
      SlidingPanelLogger.INSTANCE.logState("close");
    }

    @Override
    public void onPanelSlide(@NotNull View view, float slideOffset) {
      if (PatchProxy.applyVoidObjectFloat(getClass(), "1", this, view, slideOffset)) {
        return;
      }
      NullChecks.checkParameter(view, "panel");
    }
  };
  /**
   * Created only when EmojiFeatureFlags.enabled is set, so scheduleTestLog does nothing while it
   * stays null.
   */
  public Handler handler;
  /**
   * Built in the constructor and registered in onCreate through addBackPressHandler.
   */
  @NotNull
  public BackPressHandler backPressHandler;
  // The bus subscriptions of onCreate, disposed in onDestroy.
  public final CompositeDisposable subscriptions = new CompositeDisposable();

  /**
   * The back handler always consumes the press by returning true. A first press records its time
   * and shows a toast. A second press within 2500 ms, or any press when the URI carries
   * returnBack=true, finishes the activity. Example: presses at 0 and 1800 ms exit; presses at 0
   * and 3000 ms only show the toast twice, and the second press restarts the window at 3000.
   */
  public LLHomeActivity() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "1")) {
      return;
    }

    this.backPressHandler = new BackPressHandler() {
      @Override
      public final boolean onBackPressed() {
        Object apply = PatchProxy.apply(this, getClass(), "1");
        if (apply != PatchProxyResult.class) {
          return ((Boolean) apply).booleanValue();
        }
        // lastPressTime is a static field of BackPressGuard, so the timing window is shared by
        // every instance rather than kept per activity.
        Object guardResult = PatchProxy.apply(null, BackPressGuard.class, "1");
        boolean hasFastBackPress;
        if (guardResult != PatchProxyResult.class) {
          hasFastBackPress = (Boolean) guardResult;
        } else {
          // a second press within 2.5 seconds confirms the exit
          long currentTimeMillis = System.currentTimeMillis();
          if (currentTimeMillis - BackPressGuard.lastPressTime < 2500L) {
            hasFastBackPress = true;
          } else {
            BackPressGuard.lastPressTime = currentTimeMillis;
            hasFastBackPress = false;
          }
        }
        // Read from the current intent on each press, so a deep link with returnBack=true skips
        // the double-press confirmation.
        boolean returnBack = LLHomeActivity.this.isReturnBack();
        if (!hasFastBackPress && !returnBack) {
          ToastUtils.show(2131821824, 2131758576);
          return true;
        } else {
          // supportFinishAfterTransition uses the activity transitions requested in onCreate; if
          // it throws, finish still closes the screen.
          if (!PatchProxy.applyVoid(LLHomeActivity.this, LLHomeActivity.class, "19")) {
            try {
              LLHomeActivity.this.supportFinishAfterTransition();
            } catch (Throwable e) {
              LLHomeActivity.this.finish();
            }
          }
          return true;
        }
      }
    };
  }

  /**
   * Copies taskBundle into taskInfo and binds it to presenter. It must run after storeTaskParams
   * to see the current intent's values, and it binds nothing until initPresenter has created
   * presenter. Both fields are overwritten on every call, with null when taskBundle is null or
   * lacks the key.
   */
  public final void bindTaskInfo() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "8")) {
      return;
    }

    if (taskInfo == null) {
      taskInfo = new TaskInfo();
    }

    TaskInfo info = taskInfo;
    if (info != null) {
      try {
        Bundle bundle = taskBundle;
        info.taskId = bundle != null ? bundle.getString("kwaiTaskId") : null;
        Bundle extraBundle = taskBundle;
        info.taskExtraInfo = extraBundle != null ? extraBundle.getString("kwaiTaskExtraInfo") : null;
      } catch (Exception e) {
        KwaiLog.e("LLHomeActivity", e.getMessage() + " " + GeneralOptions.stackTraceToString((Throwable) e));
      }
    }

    TaskInfo boundInfo = taskInfo;
    if (boundInfo != null) {
      PresenterV2 currentPresenter = presenter;
      if (currentPresenter != null) {
        currentPresenter.bind(boundInfo);
      }

    }
  }

  /**
   * Builds and starts intents for LLHomeActivity, with the URI attached as intent data.
   */
  public static final class Navigator {

    public Navigator() {
    }

    public Navigator(DefaultConstructorMarker marker) {
    }

    @LogOnly
    public final void start(@Nullable Context context) {
      if (PatchProxy.applyVoidOneRefs(context, this, Navigator.class, "4")) {
        return;
      }
      // Mask 6 has bit 2 set, so the URI becomes null, and startWithUriDefault drops the extras in
      // every case.
      startWithUriDefault(this, context, (Uri) null, (Bundle) null, 6, (Object) null);
    }

    /**
     * Bit 2 of mask clears uri. Extras and marker are ignored, and startWithUri always receives
     * null extras.
     */
    public static void startWithUriDefault(Navigator navigator, Context context, Uri uri, Bundle extras, int mask, Object marker) {
      if ((mask & 2) != 0) {
        uri = null;
      }

      navigator.startWithUri(context, uri, (Bundle) null);
    }

    /**
     * Bit 4 of mask leaves context out: the app context is used.
     */
    public static void startWithUriDefaults(Navigator navigator, Uri uri, Bundle extras, Context context, int mask, Object marker) {
      if ((mask & 4) != 0) {
        context = appcontext.AppContextHolder.getAppContext();
      }
      // Unlike startWithUriDefault, this passes extras on to startWithUri.
      navigator.startWithUri(context, uri, extras);
    }

    @NotNull
    public final Intent createIntent(@NotNull Context context) {
      Object result = PatchProxy.applyOneRefs(context, this, Navigator.class, "2");
      if (result != PatchProxyResult.class) {
        return (Intent) result;
      } else {
        NullChecks.checkParameter(context, "context");
        Intent intent = new Intent(context, LLHomeActivity.class);
        if (context instanceof GifshowActivity) {
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        return intent;
      }
    }

    @LogOnly
    public final void startWithUri(@Nullable Context context, @Nullable Uri uri, @Nullable Bundle extras) {
      if (PatchProxy.applyVoidThreeRefs(context, uri, extras, this, Navigator.class, "1")) {
        return;
      }
      // A null context starts nothing. A null uri leaves the intent without data, so
      // selectTabFromIntent and storeTaskParams then find no parameters.
      if (context != null) {
        Intent intent = LLHomeActivity.navigator.createIntent(context);
        intent.setData(uri);
        context.startActivity(intent);
      }
    }
  }

  /**
   * The first call builds the presenter tree (a dialog presenter plus a CnyHomePresenter that is
   * also kept in pageListener), creates it on rootView, then binds task info. Later calls, such as
   * the one from onNewIntent, only rebind the task info.
   */
  public final void initPresenter() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "7")) {
      return;
    }
    if (presenter == null) {
      LLHomeActivity.presenter = new PresenterV2();
      PresenterV2 createdPresenter = LLHomeActivity.presenter;
      if (createdPresenter != null) {
        createdPresenter.add(new MeldeRioHomeDialogPresenter());
      }

      CnyHomePresenter homePresenter = LLHomeActivity.pageListener = new CnyHomePresenter();
      PresenterV2 currentPresenter = LLHomeActivity.presenter;
      if (currentPresenter != null) {
        currentPresenter.add(homePresenter);
      }

      // rootView is set in onCreate before this runs. If it were null, create would be skipped
      // while presenter still exists.
      View view = rootView;
      if (view != null) {
        PresenterV2 viewPresenter = LLHomeActivity.presenter;
        if (viewPresenter != null) {
          viewPresenter.create(view);
        }
      }
      this.bindTaskInfo();

    } else {
      this.bindTaskInfo();
    }
  }

  /**
   * Every call builds a new container and replaces the static reference; the previous one is
   * released and taken out of its layout. It runs on create when the user is logged in, and again
   * on each login event.
   */
  public final void initKrnPage() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "9")) {
      return;
    }

    KrnContainerView previous = LLHomeActivity.krnPage;
    if (previous != null) {
      previous.release();
      if (previous.getParent() instanceof ViewGroup) {
        ((ViewGroup) previous.getParent()).removeView(previous);
      }
    }
    LLHomeActivity.krnPage = new KrnContainerView(this);
    // Defaults to "0" and is passed on unchanged as the forceShareEngine launch extra.
    String forceShareEngine = SwitchConfig.getInstance().getStringValue("imLogicEngineForceShareEngine", "0");
    RnLaunchModel.Builder builder = new RnLaunchModel.Builder();
    builder.setBundleName("MeldeRioIMpages");
    builder.setBizName("logic");
    // The builder returned by putBoolean carries the remaining extras. containerSource 15 is
    // written directly into its bundle unless PatchProxy returns a builder instead.
    RnLaunchModel.Builder extrasBuilder = builder.putBoolean("enableBackBtnHandler", false);
    Object patchResult = PatchProxy.applyObjectInt(RnLaunchModel.Builder.class, "12", extrasBuilder, "containerSource", 15);
    if (patchResult != PatchProxyResult.class) {
      extrasBuilder = (RnLaunchModel.Builder) patchResult;
    } else {
      extrasBuilder.bundle.putInt("containerSource", 15);
    }
    RnLaunchModel model = extrasBuilder
        .putString("themeStyle", "1")
        .putString("forceShareEngine", forceShareEngine)
        .build();
    // build must not return null; the check runs before the container uses the model.
    NullChecks.checkExpression(model, "Builder()\n      .setBund\u2026areEngine)\n      .build()");
    KrnContainerView container = LLHomeActivity.krnPage;
    if (container != null) {
      // The container is shown with the model before it is attached, and it is shown even if the
      // layout slot below is missing.
      if (!PatchProxy.applyVoidThreeRefs(this, this, model, container, KrnContainerView.class, "5")) {
        container.showRealContainerView(this, this, model, null);
      }
      // Without a krn_logic_view in the layout, the container runs but is never added to any view.
      FrameLayout layout = (FrameLayout) this.findViewById(R.id.krn_logic_view);
      if (layout != null) {
        // the logic engine view only needs to be attached, not visible
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, 1);
        layout.addView(container, params);
      }

    }
  }

  /**
   * Posts a runnable that logs one test event and then calls this method again. Each run therefore
   * queues the next, and the event repeats about every 10 ms on the main looper for as long as the
   * chain runs.
   */
  public final void scheduleTestLog() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "11")) {
      return;
    }
    Handler currentHandler = this.handler;
    if (currentHandler != null) {
      currentHandler.postDelayed(new Runnable() {
        @Override
        public final void run() {
          if (PatchProxy.applyVoid(this, getClass(), "1")) {
            return;
          }
          EventLogger.log("llmerchant_test_log", "test ");
          LLHomeActivity.this.scheduleTestLog();
        }
      }, 10L);
    }

  }

  @Override
  public void handleBack() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "21")) {
      return;
    }
    this.onBackPressed();
  }

  @Override
  public boolean isCustomImmersiveMode() {
    return true;
  }

  @Override
  public void onContentReset() {
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, LLHomeActivity.class, "12")) {
      return;
    }
    super.onDestroy();
    this.subscriptions.dispose();
    // Detach runs before the destroy below, which clears created and the views it uses. It has its
    // own guards: it is skipped when the container was never created or is already detached.
    if (!PatchProxy.applyVoidOneRefs("test ondestory", this, LLHomeActivity.class, "16")) {
      MenuContainerPresenter container = LLHomeActivity.menuContainer;
      if (container != null && !PatchProxy.applyVoidOneRefs("test ondestory", container, MenuHelper.class, "9")) {
        if (!container.created) {
          Log.d("MenuHelper",
              "container not created or already destroyed, no need detach, reason:test ondestory");
        } else if (!container.attached) {
          Log.d("MenuHelper", "already detach, no need detach again, reason:test ondestory");
        } else {
          // Marks the pending inflate listener as cancelled. A repeated cancel, or a cancel after
          // completion, is only logged with a new RuntimeException for its stack trace; nothing is
          // thrown.
          MenuInflateListener listener = container.inflateListener;
          if (listener != null) {
            if (!PatchProxy.applyVoid(listener, MenuInflateListener.class, "2")) {
              if (listener.cancelled) {
                Log.e("MenuInflateFinishedListener", "already cancel listener, call twice or more",
                    new RuntimeException());
              } else {
                listener.cancelled = true;
                if (listener.completed) {
                  Log.e("MenuInflateFinishedListener", "try cancel listener when already completed",
                      new RuntimeException());
                } else {
                  Log.g("MenuInflateFinishedListener", "try cancel listener before complete");
                }
              }
            }
            container.inflateListener = null;
          }
          // Fresh objects replace the disposed set and the state relay instead of leaving the
          // fields empty.
          Disposables.dispose(container.disposables);
          container.disposables = new CompositeDisposable();
          container.stateRelay = Relays.create();
          container.slidingLayout.setPanelSlideListener(null);
          container.contentContainer.removeView(container.menuView);
          container.menuView = null;
          container.menuLayout.removeAllViews();
          PresenterV2 menuPresenter = container.menuPresenter;
          if (menuPresenter != null) {
            menuPresenter.destroy();
            container.menuPresenter = null;
          }
          // cancel(false) stops an inflate that has not started but lets one that is already
          // running finish.
          FutureTask<?> inflateTask = container.inflateTask;
          if (inflateTask != null) {
            inflateTask.cancel(false);
            container.inflateTask = null;
          }
          container.onContentDetached();
          Log.g("MenuHelper", "content detach complete, reason:test ondestory");
          // Cleared last, so a second detach call logs and returns at the attached check.
          container.attached = false;
        }
      }
    }
    // The destroy stage runs whether or not detach did any work. It only acts while created is
    // still true, so a second destroy call just logs.
    MenuHelper helper = LLHomeActivity.menuContainer;
    if (helper != null && !PatchProxy.applyVoid(helper, MenuHelper.class, "10")) {
      if (!helper.created) {
        Log.d("MenuHelper", "destroyMenuContainer when not created or already destroyed");
      } else {
        ViewParent parent = helper.slidingLayout.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
          group = (ViewGroup) parent;
        } else {
          group = null;
        }
        // When the sliding layout has no ViewGroup parent, its view fields are not reset, but
        // created is still cleared.
        if (group != null) {
          // put the original content back where the sliding layout was
          int indexOfChild = group.indexOfChild(helper.slidingLayout);
          group.removeView(helper.slidingLayout);
          helper.slidingLayout.removeView(helper.contentContainer);
          helper.contentContainer.removeView(helper.originalContent);
          // The original content takes over the sliding layout's params and index. Example: a
          // sliding layout at child 0 with match_parent gives back content at child 0 with
          // match_parent.
          helper.originalContent.setLayoutParams(helper.slidingLayout.getLayoutParams());
          group.addView(helper.originalContent, indexOfChild);
          helper.menuLayout = null;
          helper.contentContainer = null;
          helper.originalContent = null;
          helper.slidingLayout = null;
        }
        helper.created = false;
        Log.g("MenuHelper", "container destroy complete");
      }
    }

    // Cleared every time, including a destroy for a configuration change, so view models do not
    // survive into a recreated instance.
    this.getViewModelStore().clear();
  }

  @Override
  public void onNewIntent(@Nullable Intent intent) {
    if (PatchProxy.applyVoidOneRefs(intent, this, LLHomeActivity.class, "3")) {
      return;
    }

    super.onNewIntent(intent);
    this.selectTabFromIntent(intent);
    this.storeTaskParams(intent);
    this.initPresenter();
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    if (PatchProxy.applyVoidOneRefs(outState, this, LLHomeActivity.class, "2")) {
      return;
    }

    NullChecks.checkParameter(outState, "outState");
    if (PageStateHelper.isForceNoSaveState()) {
      CrmLogUtils.INSTANCE.logInfo(Constants.CONTEXT, "\u5f3a\u5236\u9875\u9762\u4e0d\u4fdd\u5b58\u4efb\u4f55\u72b6\u6001");
      return;
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, LLHomeActivity.class, "4")) {
      return;
    }

    // requestFeature must be called before content is added, so it comes ahead of setContentView
    // below.
    this.getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
    if (!PatchProxy.applyVoidOneRefs(this, this, LLHomeActivity.class, "17")) {
      this.setTheme(2131820838);
      // In multi-window mode without StatusBarHelper support, the fullscreen flag is cleared;
      // otherwise StatusBarHelper colours the status bar.
      if (DisplayUtils.isInMultiWindow(this) && !StatusBarHelper.isSupported()) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      } else {
        StatusBarHelper.setColor(this, 0, ColorUtils.getDefaultColor());
      }

    }
    // Runs PostInitTask five seconds later whether or not the user is logged in; besides a
    // HomeReloadEvent, this is what sets initialized.
    FloatUtils.postDelayed(PostInitTask.INSTANCE, 5000L);
    ((UsageTracker) ServiceLocator.get(-1343064608)).trackCreate(this, savedInstanceState);
    NavigationBarUtils.setNavigationBarColor(this.getWindow(), -1);
    super.onCreate(savedInstanceState);
    // Without a decor background, the inflated layout alone paints the window.
    this.getWindow().getDecorView().setBackground(null);
    // Stored as a static on LLKrnFragment, so from now on its timing reports go to a TtiListener.
    LLKrnFragment.statsListener = new TtiListener();
    View root = LayoutInflaterUtil.inflate(this, 2131558435);
    LLHomeActivity.rootView = root;
    this.setContentView(root);
    // Kept in a static field so that code without an instance can reach the current activity.
    LLHomeActivity.instance = this;
    if (!PatchProxy.applyVoid(this, LLHomeActivity.class, "10")) {
      Tabview createdTabview = (Tabview) this.findViewById(R.id.id_tabview);
      LLHomeActivity.tabview = createdTabview;
      if (createdTabview != null) {
        TabItemMapper mapper = TabItemMapper.INSTANCE;
        // Unless PatchProxy returns a model, the tabs are home, middle and trailing, in that
        // order.
        Object patchResult = PatchProxy.apply(mapper, TabItemMapper.class, "1");
        ChannelTabs model;
        if (patchResult != PatchProxyResult.class) {
          model = (ChannelTabs) patchResult;
        } else {
          model = new ChannelTabs();
          model.setMTabList(ListUtils.listOf(new TabItem[]{mapper.toTabItem(TabType.HomeTab.INSTANCE),
              mapper.toTabItem(TabType.MiddleTab.INSTANCE), mapper.toTabItem(TabType.TrailingTab.INSTANCE)}));
        }
        if (!PatchProxy.applyVoidTwoRefs(this, model, createdTabview, Tabview.class, "2")) {
          NullChecks.checkParameter(model, "tabBarModel");
          // The tab model is handed to a TabBarRefreshTask that is posted through FloatUtils
          // rather than applied here.
          FloatUtils.post(new TabBarRefreshTask(createdTabview, this, model));
        }
      }

      Tabview currentTabview = LLHomeActivity.tabview;
      if (currentTabview != null) {
        EventStream tabChanges = currentTabview.getTabChangedObserver();
        if (tabChanges != null) {
          // Subscribed directly rather than added to subscriptions, so onDestroy does not dispose
          // it.
          tabChanges.subscribe(new TabChangeObserver(this));
        }
      }

    }
    this.addBackPressHandler(this.backPressHandler);
    // A logged-out user gets no Krn page until a login user info event arrives.
    if (QCurrentUser.ME.isLogined()) {
      this.initKrnPage();
    }

    RxBus rxBus = RxBus.INSTANCE;

    // A login event while the current user is logged in rebuilds the page. Any other user info
    // update, a logout included, releases the page and sets it to null.
    this.subscriptions.add(rxBus.toObservable(KQuanUserInfoUpdateEvent.class, RxBus.ThreadMode.MAIN).subscribe(new EventConsumer() {
      @Override
      public void accept(Object value) {
        KQuanUserInfoUpdateEvent event = (KQuanUserInfoUpdateEvent) value;
        if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
          return;
        }

        if (NullChecks.areEqual(event.isLogin(), Boolean.TRUE) && QCurrentUser.ME.isLogined()) {
          LLHomeActivity.this.initKrnPage();
        } else {
          KrnContainerView container = LLHomeActivity.krnPage;
          if (container != null) {
            container.release();
          }

          LLHomeActivity.krnPage = null;
        }

      }
    }));
    // The test log loop starts only under this flag, because handler is created only here.
    if (EmojiFeatureFlags.enabled) {
      this.handler = new Handler(Looper.getMainLooper());
      this.scheduleTestLog();
    }

    // A reload marks initialization as done and applies the tag of the current intent again.
    this.subscriptions.add(rxBus.toObservable(HomeReloadEvent.class, RxBus.ThreadMode.MAIN).subscribe(new EventConsumer() {
      @Override
      public void accept(Object value) {
        HomeReloadEvent event = (HomeReloadEvent) value;
        if (PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
          return;
        }

        LLHomeActivity.initialized = true;
        LLHomeActivity.this.selectTabFromIntent(LLHomeActivity.this.getIntent());
      }
    }));
    this.selectTabFromIntent(this.getIntent());
    // HomeTabSelector switches back to the home tab whenever a HidePushEvent is posted.
    this.subscriptions.add(rxBus.toObservable(HidePushEvent.class, RxBus.ThreadMode.MAIN).subscribe(HomeTabSelector.INSTANCE));
    // Must come before initPresenter, so that bindTaskInfo sees this launch's task parameters.
    this.storeTaskParams(this.getIntent());
    this.initPresenter();
  }

  /**
   * Reads the tag query parameter and passes the matching tab item to updateTab. A missing intent,
   * URI or tag leaves the tab as it is. getQueryParameter throws on a non-hierarchical URI; that
   * exception is reported and also leaves the tab unchanged. Example: a URI with tag=home does the
   * same as HomeTabSelector.
   */
  public final void selectTabFromIntent(Intent intent) {
    if (PatchProxy.applyVoidOneRefs(intent, this, LLHomeActivity.class, "5")) {
      return;
    }
    String tag;
    try {
      Uri data = intent != null ? intent.getData() : null;
      if (data != null) {
        tag = data.getQueryParameter("tag");
      } else {
        tag = null;
      }
    } catch (Exception e) {
      CrmReporter.reportException(e, null, 2, null);
      tag = null;
    }

    if (tag != null) {
      TabItem tabItem = null;
      Tabview currentTabview = LLHomeActivity.tabview;
      if (currentTabview != null) {
        TabBarPresenter manager = currentTabview.getTabviewManager();
        if (manager != null) {
          tabItem = manager.getTabItem(tag);
        }
      }

      currentTabview = LLHomeActivity.tabview;
      if (currentTabview != null) {
        TabBarPresenter manager = currentTabview.getTabviewManager();
        if (manager != null) {
          manager.updateTab(tabItem);
        }
      }

    }
  }

  /**
   * Always replaces taskBundle with a new bundle that holds both keys, each null when the intent,
   * URI or parameter is missing, so a later intent without parameters clears the previous task. If
   * reading throws, the old taskBundle stays.
   */
  public final void storeTaskParams(Intent intent) {
    if (PatchProxy.applyVoidOneRefs(intent, this, LLHomeActivity.class, "6")) {
      return;
    }

    try {
      Uri data = intent != null ? intent.getData() : null;
      Bundle bundle = new Bundle();
      String taskId = data != null ? data.getQueryParameter("kwaiTaskId") : null;
      bundle.putString("kwaiTaskId", taskId);
      String taskExtraInfo = data != null ? data.getQueryParameter("kwaiTaskExtraInfo") : null;
      bundle.putString("kwaiTaskExtraInfo", taskExtraInfo);
      LLHomeActivity.taskBundle = bundle;
    } catch (Exception e) {
      KwaiLog.e("LLHomeActivity", e.getMessage() + " " + GeneralOptions.stackTraceToString((Throwable) e));
    }

  }

  /**
   * Parses returnBack from the current intent's URI, with "false" as the default. Only values that
   * Boolean.parseBoolean accepts, such as "true" or "TRUE", make the first back press exit; "1" or
   * "yes" count as false.
   */
  private boolean isReturnBack() {
    Object result = PatchProxy.apply(this, LLHomeActivity.class, "18");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }

    Intent intent = this.getIntent();
    boolean returnBack = false;
    if (intent != null) {
      Uri data = intent.getData();
      if (data != null) {
        String value = UriUtils.getQueryParameter(data, "returnBack", "false");
        returnBack = Boolean.parseBoolean(value);
      }
    }

    return returnBack;
  }

  /**
   * Opens the login screen and finishes this activity, which removes it from the back stack.
   */
  public final void gotoLoginPage(@NotNull View view) {
    if (PatchProxy.applyVoidOneRefs(view, this, LLHomeActivity.class, "13")) {
      return;
    }

    NullChecks.checkParameter(view, "view");
    this.startActivity(new Intent(this, LLLoginActivity.class));
    this.finish();
  }
}
