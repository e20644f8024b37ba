/*
 * Service contract for a home feed page: it holds a page id, reports page and data state through
 * boolean queries, accepts presenters, builds a pager presenter for a PagerTreeView, and turns a
 * HomeFeedResponse into a QPhoto list.
 */
package app.feed.contract;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import plugin3.Service2;

import app.tree.view.PagerTreeView;

public interface HomeFeedDelegate extends Service2 {
    @NotNull
    String getPageId();

    void setPageId(@NotNull String pageId);

    boolean isPageSelected();

    boolean isResumed();

    boolean isFirstPage();

    boolean isDataReady();

    boolean hasMore();

    boolean isLoading();

    boolean isFeedVisible();

    void addPresenter(@NotNull PresenterV2 presenter);

    @NotNull
    PresenterV2 createPagerPresenter(@NotNull PagerTreeView treeView);

    @NotNull
    List<QPhoto> convertToPhotos(boolean isFromPull, @NotNull HomeFeedResponse response);


    boolean isFeedAvailable();
}
