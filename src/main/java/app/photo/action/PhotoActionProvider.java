/*
 * Gathers what the photo action feature offers behind one service: presenter factories for pages,
 * callbacks, headers, footers and live control, builders and lookups for paged photo lists, and
 * getters for config, state, adapter, listener and params. It also takes runnables to post, either
 * directly or tied to resume, and reports position, page index, loading, empty and enabled status.
 * As an interface it fixes only the signatures; ordering between calls is up to implementers.
 */
package app.photo.action;

import android.net.Uri;
import android.view.View;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import app.feed.query.FragmentLifecycleProxy;
import app.live.controller.LiveController;
import bottomtab.TabPagerHost;
import base2.Indexable;
import adapter.PhotoAdapter;
import photo.PhotoConfig;
import photo.trend.PhotoListener;
import photo.PhotoParams;
import photoaction.PhotoState;
import localdelegate.LocalDelegate;
import androidx.annotation.NonNull;
import app.log.PhotoCallback;
import callback.ValueConsumer;
import plugin3.Service2;
import paging.PagedList;
import dispatch.DispatcherContext;

public interface PhotoActionProvider extends Service2 {
    PresenterV2 createPresenter(FragmentLifecycleProxy fragmentProxy, TabPagerHost pagerHost);
    /**
     * Builds a paged list from a photo list, a chosen photo and its position, plus a source, a
     * flag and a tag; buildPhotoListWithType takes the same arguments followed by an int type.
     */
    PagedList<?, QPhoto> buildPhotoList(List<QPhoto> photos, QPhoto photo, int position, String source, boolean flag, String tag);
    void setPhotoType(PhotoType photoType);
    void postAction(Runnable action);
    int getPageIndex();
    PresenterV2 createCallbackPresenter(@NonNull ValueConsumer<LocalDelegate> consumer, @NonNull PhotoCallback callback);
    void resetState();
    boolean canHandleUri(Uri uri);
    PhotoConfig getPhotoConfig();
    void postOnResume(Runnable action);
    void bindPresenter(PresenterV2 presenter);
    PresenterV2 getPresenter();
    PresenterV2 createFooterPresenter();
    /**
     * Returns a LiveController rather than a PresenterV2, built from an Indexable and a
     * DispatcherContext.
     */
    LiveController createJalraTraPresenter(Indexable indexable, DispatcherContext context);
    int getCurrentPosition();
    PagedList<?, QPhoto> buildPhotoListWithType(List<QPhoto> photos, QPhoto photo, int position, String source, boolean flag, String tag, int type);
    boolean isEnabled();
    BaseInitModule getInitConfig();
    /**
     * Takes a single photo instead of a list, so it returns a page for an existing photo rather
     * than building one from scratch.
     */
    PagedList<?, QPhoto> findPhotoPage(QPhoto photo);
    PhotoState getPhotoState();
    PhotoAdapter getPhotoAdapter();
    /**
     * Returns a class, not an instance, bounded to BaseFragment subclasses.
     */
    Class<? extends BaseFragment> getFragmentClass();
    PresenterV2 createHeaderPresenter();
    PhotoListener getPhotoListener();
    PagedList<?, QPhoto> getPhotoList();
    PhotoParams getPhotoParams();
    boolean isSupportedKey(String key);
    boolean isLoading();
    void onPhotoClick(RecyclerFragment fragment, View view, BaseFeed feed);
    boolean isEmpty();
}
