/*
 * Plugin contract bridging profile features into the host: it supplies fragment classes and
 * loading views, wraps and builds PagedList instances, converts a profile response into a QPhoto,
 * uploads an avatar file with an ActionCallback, and exposes state flags such as isSupported,
 * isLoaded and isDisabled. Data loads are asynchronous, returned as RxJava Observables keyed by a
 * string with a force flag.
 */
package user.actions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import account.NfcFunction;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.UserProfileResponse;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import detail.LoadingView;

import callback.ValueConsumer;

import java.io.File;

import model.ModelSource;
import paging.PagedList;
import params.ViewParams;
import plugin.Plugin;
import response.BindClickResult;
import io.reactivex.Observable;

public interface ProfileFeatureHost extends Plugin {
    NfcFunction getProfileConfig();

    boolean shouldShowFragment(Fragment fragment, int position);

    String formatUrl(String url);

    LoadingView createView(ViewParams params);

    boolean isFollowing();

    boolean requestPermission(String permission, Context context, ValueConsumer<String> consumer);

    void refreshPage();

    PagedList wrapPageList(PagedList pageList);

    /**
     * Both fragment class getters are non-null and bounded to BaseFragment subclasses.
     */
    @NonNull
    Class<? extends BaseFragment> getFragmentClass();

    boolean isSupported();

    /**
     * The returned Observable is non-null, so a failure has to arrive as a stream error, not as a
     * null return.
     */
    @NonNull
    Observable<Object> fetchData(@NonNull String key, boolean force);

    void setLoading(boolean loading);

    @NonNull
    Class<? extends BaseFragment> getTargetFragmentClass();

    boolean isFragmentVisible(BaseFragment fragment);

    @NonNull
    Observable<BindClickResult> loadPageAsync(@NonNull String key, boolean force);

    void attachFragment(Fragment fragment);

    boolean isLoaded();

    PagedList buildRequest(UserProfile info, String source);

    @NonNull
    PagedList<? extends ModelSource<User>, User> createPhotoItem(@NonNull QPhoto photo, Integer position);

    boolean matchesValue(String first, String second);

    boolean isDisabled();

    QPhoto toPhoto(UserProfileResponse response);

    /**
     * The activity and file are non-null; the callback is not annotated.
     */
    void uploadAvatar(@NonNull GifshowActivity activity, @NonNull File file, ActionCallback callback);

    LoadingView createDecorator(ViewParams params, int type);
}
