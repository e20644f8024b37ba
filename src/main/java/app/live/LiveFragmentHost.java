/*
 * Service2 extension offering async login and open checks that emit Boolean results through
 * Observable, fragment creation and fragment class lookups, paged-list decoration and validation,
 * feed and page support tests, and a route handler.
 */
package app.live;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import paging.PagedList;

import plugin3.Service2;

import io.reactivex.Observable;

public interface LiveFragmentHost extends Service2{
    Observable<Boolean> checkLoginAsync(Activity activity, String source);

    Observable<Boolean> checkOpenAsync(Activity activity, String source, String extra);

    /**
     * Like checkOpenAsync, with an extra int type argument.
     */
    Observable<Boolean> checkOpenWithTypeAsync(Activity activity, String source, String extra, int type);

    Fragment createFragment(String name, boolean flag);

    PagedList decorate(PagedList pagedList);

    Class<? extends Fragment> getLiveListFragmentClass();

    Class<? extends Fragment> getPlayerFragmentClass();

    LiveRouteHandler getRouteHandler();

    Class<? extends Fragment> getSquareFragmentClass();

    boolean isFeedSupported(int type, LiveStreamFeed feed);

    boolean isModelValid(PagedList pagedList);

    boolean isPageSupported(BaseFragment fragment);
}
