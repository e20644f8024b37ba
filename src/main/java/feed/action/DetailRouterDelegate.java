/*
 * Declares a Service2 contract for a detail page. It builds presenters from boolean flags and
 * derives business parameters and a play guard state from an Intent. It also exposes the page's
 * feed host, fragment and integer page type.
 */
package feed.action;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import detail.DetailProvider;

import page.fragment.FragmentHost;

import photo.trend.PlayCondition;
import photo.trend.PlayGuardState;

import plugin3.Service2;

public interface DetailRouterDelegate extends Service2 {

    PresenterV2 createPresenter(final boolean enable);

    @NonNull
    PresenterV2 createBizPresenter(final boolean isComment, final boolean isLive);

    @NonNull
    PlayCondition getRouterHelper(@NonNull final Activity activity);

    @NonNull
    PresenterV2 createOptionalPresenter(final boolean allowNegative);

    /**
     * provider and activity carry no nullness annotation, unlike intent and photoDetailParam, so
     * implementations should allow them to be null.
     */
    @NonNull
    NasaBizParam buildNasaParam(@NonNull Intent intent, @NonNull PhotoDetailParam photoDetailParam, DetailProvider provider, Activity activity);

    FragmentHost getDetailFeed();

    BaseFragment getFragment();

    int getPageType();

    @NonNull
    PlayGuardState resolveNasaBiz(@NonNull Intent intent, @NonNull NasaBizParam nasaBizParam, @NonNull String swipe);
}
