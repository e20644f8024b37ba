/*
 * Collects the feed host's hooks in one plugin interface: lifecycle calls, factories for
 * animators, player bindings, fragments, presenters, controllers and content packagers, and entry
 * points that start search, handle a URI, open an activity or show a toast. Callers go through the
 * plugin both to build each piece and to query photo and list state such as isLiked, isPlayable
 * and isVisibleFor.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.kwai.feature.component.entry.SearchEntryParams;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserExtraInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.concurrent.atomic.AtomicReference;

import animator.ListAnimator;
import paging.PagedList;
import playback.PlayerBinding;
import plugin.Plugin;

public interface FeedHostDelegate extends Plugin {
    void onDestroy();

    ListAnimator createAnimator(PagedList listComponent);

    /**
     * The AtomicReference is passed by reference, so whatever the binding stores in it is visible
     * to the caller that created it.
     */
    PlayerBinding createPlayerBinding(QPhoto photo,
                                      com.kwai.framework.player.core.KwaiPlayerApi player,
                                      AtomicReference<o1.k_2<Float>> ref);

    void startSearch(@NonNull GifshowActivity activity,
                     @NonNull SearchEntryParams searchEntryParams);

    void handleUri(@NonNull Uri uri, Context context, Intent intent);

    void onResume();

    boolean isEnabled();

    void attachFragment(BaseFragment baseFragment, String label);

    void showToast(@NonNull Activity activity, String message);

    String resolveTitle(@NonNull String type);

    BaseFragment createFragment(BizFeedHost feedHost);

    ContentPackager createOptions(String type, boolean used, boolean enabled);

    boolean isLiked(QPhoto photo);

    boolean canOpen(Context context);

    @NonNull
    String buildUrl(Context context, User mUser, UserExtraInfo extraInfo, String refer);

    boolean isPlayable(QPhoto photo);

    void openActivity(@NonNull Activity activity, @NonNull FeedItemModel feedItem);

    ClickableView createController(PageInfo pageInfo);

    boolean isVisibleFor(PagedList pagedList);

    /**
     * Overloaded with the no-argument form below; both hand back a PresenterV2 for the caller.
     */
    PresenterV2 createPresenter(String title);

    PresenterV2 createPresenter();

    Class<? extends BaseFragment> getFragmentClass();
}
