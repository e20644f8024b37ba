/*
 * The contract, registered as a Service2, that slide pages use to get their presenters, a media
 * data source and fragment classes. It also answers questions about playback, visibility,
 * ownership and tags, and can open URIs and switch activity modes.
 */
package app.slide.presenter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.user.User;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import app.list.PagedDataSource;
import app.live.controller.LiveController;
import plugin3.Service2;
import paging.PagedList;
import androidx.annotation.NonNull;

public interface SlideHost extends Service2 {
    
    @NonNull
    PresenterV2 createActionPresenter();
    
    /**
     * target must be non-null, while fragment has no nullness annotation.
     */
    void bindFragment(@NonNull Object target, Fragment fragment);
    
    /**
     * Returns a PagedDataSource rather than a PresenterV2 like the other create methods. photos
     * and pagedList must be non-null.
     */
    @NonNull
    PagedDataSource createMediaPresenter(@NonNull List<QPhoto> photos, @NonNull PagedList pagedList, SlideMediaType slideMediaType, boolean flag);
    
    @NonNull
    PresenterV2 createCommentPresenter();
    
    @NonNull
    PresenterV2 createLikePresenter();
    
    @NonNull
    PresenterV2 createDetailPresenter();
    
    @NonNull
    PresenterV2 createSlidePresenter();
    
    @NonNull
    PresenterV2 createSharePresenter();
    
    int getSlideIndex(boolean flag);
    
    @NonNull
    String getSourceTag();
    
    @NonNull
    Class<? extends BaseFragment> getFragmentClass();
    
    @NonNull
    Class<? extends BaseFragment> getPrimaryFragmentClass();
    
    /**
     * Has no nullness annotation, so callers should be ready for null.
     */
    LiveController getPlayerConfig();
    
    View[] getItemViews(@NonNull BaseFragment baseFragment);
    
    String getPageId();
    
    boolean isFragmentVisible(@NonNull Fragment fragment);
    
    boolean isOwner(BaseFragment baseFragment, User user);
    
    boolean isPlaying();
    
    boolean isReady();
    
    boolean isSlideEnabled();
    
    /**
     * tag must be non-null.
     */
    boolean isValidTag(@NonNull String tag);
    
    void openUri(@NonNull GifshowActivity gifshowActivity, Uri uri);
    
    void switchActivityMode(@NonNull Activity activity, boolean enable, int mode);
}
