/*
 * Declares the host-side contract that live-stream feed code uses for float reads, live state
 * checks, presenter lookup, JsBridge creation, logging of live stream packages, countdowns and
 * dialogs. Ten dedicated getters and one index-based getPresenterAt hand out PresenterV2
 * instances. Three factory methods each return a JsBridge built from a different parameter type:
 * KrnDynamicHostView, SheetParams or LiveViewParams. Three methods accept the same
 * ClientContent.LiveStreamPackage type.
 */
package app.ad.view2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.feed.LiveStreamFeedWrapper;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.live.common.ad.fanstop.UpdateFansTopStatusListener;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.commercial.pendant.NeoLiveCountDown;
import com.velbeno.gifshow.entity.QPhoto;

import ad.feed.AdPhotoListener;
import androidx.annotation.NonNull;
import jsbridge.JsBridge;
import live.jsbridge.AbstractLiveJsCommand;
import liveparams.KrnDynamicHostView;
import liveparams.LiveViewParams;
import liveparams.SheetParams;
import plugin3.Service2;

import java.util.List;
import java.util.Map;

/**
 * 直播Feed宿主服务接口。
 * 提供直播流相关的上报、状态管理、卡片创建等能力，支撑直播Feed项的展示和交互。
 *
 * <p>使用示例：
 * <pre>{@code
 * // 上报直播流数据
 * host.sendLiveStreamPackage(liveStreamPackage);
 * // 检查直播状态
 * boolean live = host.isLiveStarted();
 * // 创建直播卡片
 * JsBridge card = host.createLiveCard(sheetParams);
 * }</pre>
 */
public interface LiveFeedHost extends Service2 {
    /**
     * Each float read pairs a string key with a caller-supplied default value.
     */
    float getFloatConfig(String key, float defaultValue);

    float getFloatPref(String key, float defaultValue);

    void setLiveVisible(boolean visible);

    /**
     * createLiveItem is one of the three JsBridge factories; the other two, createLiveCard and
     * createLiveView, take SheetParams and LiveViewParams instead.
     */
    JsBridge createLiveItem(KrnDynamicHostView krnDynamicHostView);

    void releaseLive();

    boolean isLiveFeedValid(LiveStreamFeed liveStreamFeed);

    boolean isLiveStarted();

    PresenterV2 getStatusPresenter();

    PresenterV2 getPlayPresenter();

    PresenterV2 getActionPresenter();

    PresenterV2 getCoverPresenter();

    PresenterV2 getAvatarPresenter();

    PresenterV2 getFooterPresenter();

    PresenterV2 getTitlePresenter();

    PresenterV2 getTagPresenter();

    PresenterV2 getCountPresenter();

    PresenterV2 getLabelPresenter();

    PresenterV2 getPresenterAt(int index);

    void addFansTopListener(UpdateFansTopStatusListener updateFansTopStatusListener);

    boolean isFeedLive(BaseFeed baseFeed);

    AdPhotoListener getLiveInfo();

    /**
     * Takes a feed and four ints, the same parameter shape as logFeedClick.
     */
    void bindFeedPosition(BaseFeed baseFeed, int first, int second, int third, int fourth);

    /**
     * logLiveStreamPackage, sendLiveStreamPackage and reportLiveStreamPackage share one parameter
     * type, so a caller can pass the same package object to each.
     */
    void logLiveStreamPackage(ClientContent.LiveStreamPackage liveStreamPackage);

    void sendLiveStreamPackage(ClientContent.LiveStreamPackage liveStreamPackage);

    void dismissLiveCard();

    void reportLiveStreamPackage(ClientContent.LiveStreamPackage liveStreamPackage);

    AbstractLiveJsCommand getLiveCallback();

    JsBridge createLiveCard(SheetParams sheetParams);

    JsBridge createLiveView(LiveViewParams liveViewParams);

    boolean isLiveFeedPlaying(LiveStreamFeed liveStreamFeed);

    String getLiveTitle();

    UpdateFansTopStatusListener.FansTopStatus getFansTopStatus();

    void logLiveParams(Map<String, String> map);

    boolean checkLiveState(Object source, LiveStreamFeed liveStreamFeed, boolean flag);

    void onFeedBind(BaseFeed baseFeed);

    int getLiveCount();

    boolean isFeedVisible(BaseFeed baseFeed);

    boolean isWrapperLive(LiveStreamFeedWrapper liveStreamFeedWrapper);

    /**
     * Hands work over as a Runnable tied to a feed; when and on which thread it runs is left to
     * the implementation.
     */
    void postFeedTask(BaseFeed baseFeed, Runnable runnable);

    void onLiveStateChange(Object first, Object second);

    boolean isLiveAvailable(LiveStreamFeed liveStreamFeed);

    void onDataChanged(Object data);

    Object getLiveItemAt(int index);

    String resolveText(String text);

    String buildLiveTag(boolean firstFlag, boolean secondFlag);

    void reportPhotoAction(int type, @NonNull QPhoto photo, int index, String text, Map<String, String> map);

    /**
     * Only the map carries a non-null annotation; the two photo lists and the single photo do not.
     */
    void reportPhotoList(@NonNull Map<String, Object> map, List<QPhoto> photos, List<QPhoto> otherPhotos, QPhoto photo);

    void reportPhotoEvent(@NonNull QPhoto photo, String text, Map<String, String> map);

    boolean isPositionLive(int position);

    String getPhotoTag(QPhoto photo);

    @NonNull
    NeoLiveCountDown createCountDown(@NonNull Activity activity, @NonNull View view, @NonNull BaseFeed baseFeed, @NonNull String text, @NonNull NeoLiveCountDown.SCENE scene);

    void logFeedClick(BaseFeed baseFeed, int first, int second, int third, int fourth);

    /**
     * Takes the FragmentManager that an Android dialog fragment needs in order to be shown, and
     * returns the KwaiDialogFragment so the caller can keep a reference to it.
     */
    KwaiDialogFragment showLiveDialog(Activity activity, androidx.fragment.app.FragmentManager fragmentHost, String firstText, String secondText, String thirdText, int value);
}
