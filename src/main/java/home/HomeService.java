/*
 * Plugin interface, obtained through HomeServices.getHomeService, through which other modules
 * reach the home feature. It covers the host activity and current fragment, two init modules,
 * presenters, panels, page loaders, ViewModel storage keyed by activity, tab and refresh state,
 * and two methods that accept a Runnable. Most members are queries or factories, and the interface
 * itself fixes no order of calls.
 */
package home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.framework.init.BaseInitModule;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.tree.view.Tab;
import app.tree.view.TabInfo;
import bottomtab.HomeTabBarViewInfo;
import callback.ResultCallback;
import oblator.HostDelegate;
import androidx.annotation.NonNull;
import paging.PagedList;
import panel.PanelConfig;
import plugin.Plugin;
import provider.InstanceFactory;
import androidx.lifecycle.ViewModel;

public interface HomeService extends Plugin {
    GifshowActivity getHostActivity();

    Uri resolveUri(@NonNull Context context, Uri uri, Intent intent);

    boolean isFeatureEnabled();

    int getTabIndex();

    Fragment getCurrentFragment();

    boolean isHomeVisible();

    PanelConfig getCardConfig();

    BaseInitModule getInitTask();

    BaseInitModule getDelayedInitTask();

    RecyclerView.ItemDecoration getItemDecoration();

    HostDelegate createPanel(FragmentActivity fragment);

    <T extends ViewModel> T getOrCreateViewModel(Activity activity, Class<T> modelClass);

    Intent createIntent(Context context);

    boolean isLoggedIn();

    boolean isAllowed(Context context);

    void openUrl(String url);

    @NonNull
    PresenterV2 createRootPresenter();

    void bindModel(ResultCallback callback, TabInfo tabInfo);

    boolean isFragmentAllowed(Fragment fragment);

    Class<? extends Activity> getActivityClass();

    boolean isReady();

    /**
     * Returns a non-null HomeTabBarViewInfo; note that the parameter named hotChannel is a Tab,
     * not a HotChannel.
     */
    @NonNull
    HomeTabBarViewInfo createSession(@NonNull Tab hotChannel, @NonNull FragmentActivity fragment);

    boolean isPageSupported(String pageName);

    <T extends ViewModel> void putViewModel(Activity activity, Class<T> modelClass, T viewModel);

    void runOnIdle(@NonNull Runnable runnable);

    void runOnMain(@NonNull Runnable runnable);

    boolean isColdStart();

    PresenterV2 createPagePresenter(BaseFragment fragment);

    void logEvent(String event);

    /**
     * Returns a loader with wildcard types, so callers must cast its items themselves.
     */
    PagedList<?, ?> getLoaderAt(int index);

    <T extends ViewModel> T getOrCreateStore(Activity activity, String tag, InstanceFactory<T> factory);

    /**
     * Returns a Pair of boxed Integers; unboxing either side throws if an implementation puts null
     * there.
     */
    Pair<Integer, Integer> getScrollOffset(RecyclerView rv);

    void bindPresenter(PresenterV2 presenter);

    boolean isTabSelected();

    /**
     * Sets the selected flag together with a page name in a single call.
     */
    void setTabState(boolean selected, String pageName);

    boolean isRefreshing();

    boolean hasNewContent();
}
