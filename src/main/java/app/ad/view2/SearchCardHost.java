/*
 * Declares the contract that search-result ad code uses to reach the host. It covers photo queries
 * returning strings, booleans and ints, banner creation and display, view and RecyclerView setup,
 * and a large set of card callbacks that each take a PresenterHost. Four non-null getters hand out
 * the ad card parts (actions, header, body and footer). Two more methods return non-null
 * PresenterV2 instances, one looked up by index and one built from data.
 */
package app.ad.view2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.plugin.impl.search.BannerEntity;

import detail.binding.ItemAdapter;
import detail.binding.DetailHost;
import matcher.PhotoMatcher;
import search.SearchResult;
import app.log.PageLogContext;
import androidx.annotation.NonNull;
import banner.BannerController;
import banner.BannerListener;
import plugin3.Service2;
import adcard.AdActions;
import adcard.AdBody;
import adcard.AdFooter;
import adcard.AdHeader;
import adcard.AdItemFactory;
import ui.binding.PresenterHost;
import com.google.gson.JsonObject;

/**
 * 搜索卡片宿主接口，继承自Service2
 * 定义搜索卡片的全生命周期管理和内容展示能力
 *
 */
public interface SearchCardHost extends Service2 {
    @NonNull
    AdActions getAdActions();

    String getPhotoSubtitle(QPhoto photo);

    boolean isPhotoExpanded(QPhoto photo);

    boolean isPhotoMatched(QPhoto photo, PhotoMatcher photoMatcher);

    boolean isFeedSearchable(BaseFeed baseFeed);

    int getPhotoWeight(QPhoto photo);

    boolean isPhotoAd(QPhoto photo);

    boolean isAdValid(PhotoAdvertisement photoAdvertisement);

    PhotoAdvertisement.SearchBrandInfo getBrandInfo(QPhoto photo);

    String getPhotoKeyword(QPhoto photo);

    /**
     * The PageLogContext must be non-null. The caller gets a BannerController back and also passes
     * in a BannerListener.
     */
    BannerController createBanner(ViewGroup viewGroup, BannerEntity bannerEntity, @NonNull PageLogContext pageLogContext, BannerListener bannerListener);

    void onCardDetach(PresenterHost presenterHost);

    void onCardPause(PresenterHost presenterHost);

    void onCardUnbind(PresenterHost presenterHost);

    @NonNull
    AdBody getAdBody();

    void onCardHide(PresenterHost presenterHost);

    void onCardRecycled(PresenterHost presenterHost);

    boolean isPhotoVisible(QPhoto photo);

    boolean isResultValid(SearchResult searchResult);

    void onCardShow(PresenterHost presenterHost);

    boolean isPhotoSearchable(QPhoto photo);

    void refreshFeed(BaseFeed baseFeed);

    /**
     * Takes two views, the Activity and the photo.
     */
    void animatePhoto(android.view.View view, android.view.View otherView, Activity activity, QPhoto photo);

    void bindCard(PresenterHost presenterHost);

    void updatePhoto(int position, QPhoto photo, boolean flag);

    boolean isCardEnabled();

    /**
     * Wires up a RecyclerView with an ItemAdapter of any item type and a DetailHost whose second
     * type argument is Fragment.
     */
    void setupRecycler(RecyclerView recyclerView, ItemAdapter<?> itemAdapter, DetailHost<?, Fragment> detailHost);

    void onCardClick(PresenterHost presenterHost);

    String getPhotoLabel(QPhoto photo);

    void onCardBind(PresenterHost presenterHost);

    /**
     * Takes the parent ViewGroup, an int view type and an AdItemFactory.
     */
    View createItemView(ViewGroup viewGroup, int type, AdItemFactory adItemFactory);

    void detachCard(PresenterHost presenterHost);

    String getPhotoSource(QPhoto photo);

    void onCardFocus(PresenterHost presenterHost);

    int getPhotoRank(QPhoto photo);

    /**
     * Index-based lookup declared non-null, so callers need no null check on the result.
     */
    @NonNull
    PresenterV2 getPresenterAt(int index);

    void onCardBlur(PresenterHost presenterHost);

    void onCardAttach(PresenterHost presenterHost);

    void onCardResume(PresenterHost presenterHost);

    String getResultTitle(SearchResult searchResult);

    /**
     * Unlike the other card callbacks in this interface, this one also takes a boolean.
     */
    void setCardVisible(PresenterHost presenterHost, boolean visible);

    void onSearchResult(SearchResult searchResult);

    @NonNull
    AdHeader getAdHeader();

    boolean handleResultClick(Activity activity, SearchResult searchResult);

    void bindAd(PhotoAdvertisement photoAdvertisement, boolean flag);

    View createSearchView(ViewGroup viewGroup, boolean flag);

    void openSearchPage(Activity activity, PresenterHost presenterHost, String text);

    @NonNull
    AdFooter getAdFooter();

    boolean isBannerShown();

    void attachView(PresenterHost presenterHost);

    /**
     * Takes raw JSON as a Gson JsonObject, together with a FeedItemListener.
     */
    void showBanner(GifshowActivity gifshowActivity, JsonObject jsonObject, FeedItemListener feedItemListener);

    /**
     * The data argument is typed only as Object, and the resulting presenter is declared non-null.
     */
    @NonNull
    PresenterV2 createAdPresenter(Object data, boolean flag);
}
