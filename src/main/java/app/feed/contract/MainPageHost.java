/*
 * Declares a wide service contract for the main page host, grouped around presenters, tabs, page
 * state and navigation. Presenters are added, removed or fetched in top, bottom, header, overlay
 * and main slots, and listeners can be registered on them; tabs are addressed by integer index for
 * selection and for enabled and selected checks. Data comes back as RxJava Observables, either as
 * raw objects or as ApiResponse2-wrapped BindClickResult values. Parameters travel as Gson
 * JsonObjects that can be set, added, updated or merged, and the Activity-taking methods open
 * pages, details, dialogs or URLs.
 */
package app.feed.contract;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;

import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.smile.gifmaker.mvps.presenter.PresenterListener;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import io.reactivex.Observable;

import kotlin.Triple;

import app.feed.query.FragmentLifecycleProxy;

import page.fragment.FragmentHost;

import plugin3.Service2;

import bridge.BridgeConfigMapImpl;

import com.kwai.framework.init.BaseInitModule;

import net.sydalor.ApiResponse2;
import response.BindClickResult;

import viewstate.ViewState;

import dialog.ShowParams;

/**
 * 主页面宿主接口
 */
public interface MainPageHost extends Service2 {
    void attachFragmentManager(androidx.fragment.app.FragmentActivity fragmentManager);

    /**
     * Takes three strings, an int offset and a category, and returns an Observable of untyped
     * objects, so callers must cast what it emits.
     */
    Observable<Object> requestData(String param1, String param2, String param3, int offset, String category);

    <T> T getValueOrDefault(String propertyName, T defaultValue);

    void put(String key, String value);

    void handleIntent(BaseFragment fragment, Intent intent);

    void onActivityAttached(Activity activity);

    BaseInitModule getInitModuleForTab();

    void reportPageEvent(String eventType, String pageName, String eventTime);

    boolean isLeftVisible();

    void removeTopPresenter(PresenterV2 presenter);

    void removeBottomPresenter(PresenterV2 presenter);

    BaseInitModule getPageInitModule();

    boolean isAttached();

    void addPresenter(PresenterV2 presenter);

    PresenterV2 getTopPresenter();

    boolean isActivityAllowed(Activity activity);

    boolean shouldHandleClick(Activity activity, String param1, int param3, int param4);

    boolean isPaused();

    boolean hasFeature(String featureKey, int defaultValue);

    boolean isActive();

    int getTabIndex();

    PresenterV2 getHeaderPresenter();

    boolean isDataLoaded();

    void bindViewState(ViewState viewState);

    void setTabIndex(int tabIndex);

    void selectTab(int tabIndex);

    void showBottomBar(boolean show, boolean animate);

    void setItemCount(int count);

    int getItemCount();

    void addOverlayPresenter(PresenterV2 presenter);

    BaseInitModule getInitModule();

    boolean isInteractive();

    boolean isEmpty();

    void addBottomPresenter(PresenterV2 presenter);

    ViewState getViewState();

    PresenterV2 getPresenterForMode(boolean isActive);

    void updateParams(@NonNull JsonObject params);

    boolean isPageVisible();

    boolean isFirstLoad();

    boolean isTransparent();

    void setFlags(boolean param1, boolean param2);

    boolean isReloading();

    boolean isTabEnabled(int tabIndex);

    boolean isTabSelected(int tabIndex);

    void removeListener(PresenterListener listener);

    boolean isItemVisible(int position);

    void setPageState(boolean isActive, String state);

    /**
     * PresenterUtils has a static checkEvent that takes the host plus these same arguments and
     * returns false for every input.
     */
    boolean checkEvent(boolean condition, String eventName);

    void onPageReady();

    boolean isPositionValid(int index);

    void resetState();

    boolean isPageActive();

    PresenterV2 getMainPresenter();

    String getPageTitle(String param);

    void clearPage();

    void applyConfig(BridgeConfigMapImpl param, int flag);

    void openPage(Activity activity, Object param);

    void openDetail(Activity activity, Object param);

    void setLoading(boolean isLoading);

    void setPresenterVisible(PresenterV2 presenter, boolean isVisible);

    void addPresenterListener(PresenterListener listener);

    boolean showDialog(Activity activity, ShowParams param);

    boolean hasPendingTask();

    void setExtraParams(JsonObject params);

    JsonObject mergeParams(JsonObject params1, String params2);

    /**
     * Returns a Kotlin Triple of three strings, read through its first, second and third
     * components.
     */
    Triple<String, String, String> getStringTriple();

    void addTopPresenter(PresenterV2 headerPresenter);

    void addHeaderPresenter(PresenterV2 presenter);

    void notifyStateChange(int param1, String param2);

    boolean canOpenNasa(NasaBizParam param, String param2);

    boolean isSelected();

    void navigateTo(Activity activity, String targetUrl);

    boolean isRefreshing();

    void setPageParams(JsonObject params);

    boolean isNasaEnabled(NasaBizParam param, String param2);

    /**
     * The emitted ApiResponse2 wraps a BindClickResult; callers receive it by subscribing.
     */
    Observable<ApiResponse2<BindClickResult>> requestApi(String param);

    FragmentHost getFragmentHost();

    void removePresenter(PresenterV2 presenter);

    void attachPresenter(PresenterV2 presenter);

    /**
     * Ties a presenter to a FragmentLifecycleProxy; PresenterUtils offers a static method of the
     * same shape whose body is empty.
     */
    void bindFragmentPresenter(FragmentLifecycleProxy fragmentProxy, PresenterV2 presenter);

    void onPushPermissionElementEvent(int eventType, String elementName, int status);

    void addParams(JsonObject params);

    void refreshPage();
}
