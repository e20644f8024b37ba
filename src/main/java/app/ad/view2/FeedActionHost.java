/*
 * Declares one service contract through which ad feed code asks the host app for feed and photo
 * operations: building views and fragments, sharing, commenting, playing and downloading, opening
 * dialogs and profiles, and logging. Several actions return an RxJava Disposable, so the caller
 * holds the handle and cancels the work by disposing it. Download calls return nothing and instead
 * take a ValueConsumer and any number of DownloadListener arguments. Presenter-related calls take
 * either a PresenterHost or a PresenterV2, letting the host attach, detach, enable or collect
 * presenters for the caller.
 */
package app.ad.view2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.download.DownloadListener;

import java.util.List;

import org.json.JSONObject;

import kotlin.Triple;
import app.rx.Consumer2;
import ad.feed.AdPopupParams;
import adstat.AdCallbackHolder;
import androidx.annotation.NonNull;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import jsbridge.HandlerRegistry;
import ad.model.AdDataModel;
import callback.ValueConsumer;
import plugin3.Service2;
import kotlin.jvm.functions.Function0;
import ui.binding.PresenterHost;
import profile.ProfileSource;

/**
 * Feed流操作宿主接口，继承自Service2
 * 提供Feed相关的分享、下载、数据获取等操作能力
 *
 */
public interface FeedActionHost extends Service2 {
    /**
     * Returns a Class token rather than an instance, so the caller decides when and how to create
     * the fragment.
     */
    Class<? extends Fragment> getFragmentClass();

    boolean isFeedExpanded(BaseFeed baseFeed);

    boolean isEnabled();

    int getLayoutRes(boolean flag);

    void bindPhotoPresenter(boolean flag, QPhoto photo, PresenterV2 presenter);

    Object buildFeedData(BaseFeed baseFeed, String key, Object data);

    /**
     * The caller must keep the returned Disposable and dispose it when the action is no longer
     * wanted. The condition and the photo are passed as Function0 suppliers, so the implementation
     * can read current values each time it invokes them rather than values fixed at call time.
     */
    Disposable createPlayAction(@NonNull QPhoto photo, @NonNull Function0<Boolean> condition, @NonNull Function0<QPhoto> photoSupplier);

    /**
     * Uses the same supplier pattern as createPlayAction, with the index also supplied lazily
     * through a Function0 and a non-null fragment required.
     */
    Disposable createShareAction(@NonNull BaseFragment baseFragment, @NonNull QPhoto photo, @NonNull Function0<Integer> indexSupplier, @NonNull Function0<QPhoto> photoSupplier);

    void shareFeed(Context context, BaseFeed baseFeed, @NonNull String text);

    View createFeedView(Activity activity, ViewGroup viewGroup, BaseFeed baseFeed, boolean flag);

    boolean canHandleEvent(AdPopupParams adPopupParams);

    void showEntryStyle(@NonNull BaseFeed baseFeed, PlcEntryStyleInfo plcEntryStyleInfo, @NonNull String text);

    void showEntryDialog(@NonNull BaseFeed baseFeed, PlcEntryStyleInfo plcEntryStyleInfo, @NonNull String text);

    /**
     * Unlike the supplier-based actions, this takes the photo directly, so it acts on the photo
     * given at call time.
     */
    Disposable createDownloadAction(Activity activity, QPhoto photo);

    void handlePhotoSwitch(QPhoto photo, QPhoto otherPhoto, int index, ValueConsumer<AdCallbackHolder> valueConsumer);

    void logSwitchEvent(@NonNull String event, int first, int second, boolean flag);

    int getFragmentType(Fragment fragment);

    void onPageShow();

    void onPageReset();

    boolean isFollowing();

    void attachPhoto(QPhoto photo, BaseFeed baseFeed);

    void clearCache();

    int getFeedType();

    void logPhotoEvent(@NonNull QPhoto photo, String event);

    int getPhotoPosition(Activity activity, QPhoto photo, int index);

    /**
     * Has exactly the parameters of createShareAction, so both can be driven from the same
     * fragment, photo, index supplier and photo supplier.
     */
    Disposable createCommentAction(@NonNull BaseFragment baseFragment, @NonNull QPhoto photo, @NonNull Function0<Integer> indexSupplier, @NonNull Function0<QPhoto> photoSupplier);

    /**
     * attachPresenter, detachPresenter and removePresenter all take the same PresenterHost, so a
     * caller keeps one host reference for all three.
     */
    void attachPresenter(PresenterHost presenterHost);

    void detachPresenter(PresenterHost presenterHost);

    void removePresenter(PresenterHost presenterHost);

    void refreshView();

    void handleJsonConfig(JSONObject jsonObject);

    void onPhotoRemoved(QPhoto photo);

    void setTagList(List<String> list);

    List<String> getTagList();

    void bindPresenterItem(@NonNull PresenterV2 presenter);

    List<PresenterV2> getPresenterItems();

    void setPresenterEnabled(PresenterHost presenterHost, boolean enabled);

    /**
     * The trailing DownloadListener varargs accept zero or more listeners. Calling with none hands
     * the implementation an empty array.
     */
    void startCloudDownload(Activity activity, AdDataModel adDataModel, boolean flag, ValueConsumer<Integer> valueConsumer, DownloadListener... downloadListeners);

    /**
     * The SpannableStringBuilder is a mutable buffer passed in non-null, so anything written into
     * it is visible to the caller afterwards. The consumer receives ClientContent.TagPackage
     * values.
     */
    void setCaptionText(QPhoto photo, @NonNull SpannableStringBuilder spannableStringBuilder, String text, @NonNull ValueConsumer<ClientContent.TagPackage> valueConsumer);

    void updatePhotoText(QPhoto photo, String text);

    /**
     * Has the same shape as startCloudDownload without its boolean flag.
     */
    void startDownload(Activity activity, AdDataModel adDataModel, ValueConsumer<Integer> valueConsumer, DownloadListener... downloadListeners);

    void showFeedMessage(boolean flag, String text, BaseFeed baseFeed);

    boolean isPhotoValid(@NonNull QPhoto photo);

    boolean isPositionValid(int position);

    String getPhotoName(@NonNull QPhoto photo);

    void reportFeedInfo(@NonNull BaseFeed baseFeed, String firstText, String secondText);

    void onResumeFeed();

    String getPhotoUrl(QPhoto photo);

    String getPhotoDescription(QPhoto photo);

    boolean isDataValid(Object data);

    void onPhotoClick(QPhoto photo);

    /**
     * Like setCaptionText, this needs a non-null SpannableStringBuilder, but it also returns a
     * String.
     */
    String buildCaption(@NonNull QPhoto photo, @NonNull SpannableStringBuilder spannableStringBuilder);

    /**
     * Returns three values at once in a Kotlin Triple: an Integer, a Boolean and a Fragment, in
     * that order.
     */
    Triple<Integer, Boolean, Fragment> getFragmentPair(Fragment fragment);

    Object createPhotoItem(@NonNull QPhoto photo, Activity activity);

    void openUserProfile(@NonNull GifshowActivity gifshowActivity, QPhoto photo, @NonNull User user, @NonNull ProfileSource profileSource, String firstText, String secondText);

    boolean isPhotoShared(QPhoto photo);

    int getPhotoIndex(@NonNull QPhoto photo);

    void bindButton(ImageButton imageButton, Activity activity, QPhoto photo);

    boolean isPhotoLiked(QPhoto photo);

    void setPhotoTag(@NonNull QPhoto photo, @NonNull String tag);

    /**
     * The caller supplies a dismiss listener and gets the DialogContainerFragment back, so it can
     * both react to dismissal and hold the dialog instance.
     */
    DialogContainerFragment showContainerDialog(Activity activity, BaseFeed baseFeed, @NonNull String text, AdHalfH5Config adHalfH5Config, DialogInterface.OnDismissListener onDismissListener);

    String formatText(String text, BaseFeed baseFeed);

    void logFeedAction(@NonNull String event, int first, int second);

    /**
     * Results arrive as ProfileSource items on an RxJava Observable that the caller subscribes to.
     */
    Observable<ProfileSource> createPagerSource(String key);

    /**
     * The page context must be non-null, and string values reach the caller through the Consumer2
     * argument.
     */
    DialogFragment showFeedDialog(@NonNull AdPageContext adPageContext, HandlerRegistry handlerRegistry, BaseFeed baseFeed, Consumer2<String> consumer);

    void openPhotoFragment(QPhoto photo, Fragment fragment, int value);
}
