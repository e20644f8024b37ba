/*
 * Declares the operations the loaded message plugin provides, extending Plugin. MessagePluginImpl
 * forwards most of these: methods returning nothing through consumers handed to ImPluginLoader2,
 * Single and Observable queries through flatMap on a prepared service, and plain getters directly
 * on the instance ServiceLocator returns. The return type therefore decides how a caller reaches
 * each method: deferred delivery, lazy chaining, or a synchronous call on a service that may not
 * have been checked as loaded.
 */
package message.share;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import com.kwai.feature.api.social.message.model.ResultResponse;
import com.kwai.imsdk.msg.ImMessage;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.GarneVioData;
import com.velbeno.gifshow.entity.LinkInfo;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.share.OperationModel;

import java.util.List;
import java.util.Map;

import app.list.PagedDataSource;
import app.garnevio.CodeMessageListener;
import app.bridge13.BridgeContext;
import androidx.annotation.NonNull;
import io.reactivex.Single;
import io.reactivex.Observable;
import net.melsatia.BaseTask;
import net.melsatia.ResultCallback;
import app.garnevio.ShareTargetCallback;
import plugin.Plugin;
import router.root.ActionListener;
import paging.PagedList;
import request.UrlBuilder;
import shareinfo.MemberPage;

public interface MessageServiceApi extends Plugin {
    /**
     * Message first and int second here, while onMessageSent below takes the int first; the
     * forwarding consumers in MessagePluginImpl keep each order.
     */
    void onMessageDeleted(ImMessage message, int reason);

    void onMessageSent(int reason, ImMessage message);

    void onNewMessage(ImMessage message);

    void onTabChanged(int newPos);

    Observable<Boolean> isTargetValid(@NonNull String targetId);

    void openShareDialog(Context context, String fragmentTag, String title, app.views.ShareDialogOption option);

    void sendAudioMessage(int shareFlag, String outloginBizInfo, String audioPath, int audioSize, sharebridge.BridgeInfo callback);

    void sendBatchMessage(List<ShareIMInfo> targets, String shareMsg, shareinfo.BatchCallback callback, sharebridge.BridgeInfo extrasInfo);

    void sendCardMessage(int shareFlag, String outloginBizInfo, shareinfo.CardMessage message, sharebridge.BridgeInfo bridgeInfo);

    /**
     * Reached through ChatShareConsumer, which passes its stored fields in exactly this order.
     */
    void sendChatMessage(GifshowActivity activity, String targetId, int targetType, String params, int mode, ResultCallback callback);

    void sendFileMessage(int shareFlag, String outloginBizInfo, @NonNull message.FileMessage message, sharebridge.BridgeInfo bridgeInfo);

    void sendGroupMessage(int shareFlag, String outloginBizInfo, String title, String content, int callback, sharebridge.BridgeInfo bridgeInfo);

    void sendImageMessage(int shareFlag, String outloginBizInfo, @NonNull MemberPage message, sharebridge.BridgeInfo bridgeInfo);

    /**
     * MessagePluginImpl forwards this through runOnService with no PatchProxy check.
     */
    @Deprecated
    void sendLegacyShare(String title, String tips, int targetType, String targetId, int mode, CodeMessageListener callback);

    void sendLinkMessage(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, sharebridge.BridgeInfo bridgeInfo);

    void sendLinkWithType(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, int mode, sharebridge.BridgeInfo bridgeInfo);

    void sendMusicMessage(int shareFlag, String outloginBizInfo, String targetId, String title, sharebridge.BridgeInfo bridgeInfo);

    void sendProfileMessage(String imCtasId, int fetchRequestLister, int acLogType, int opItemPriority, profile.ProfileShareCallback callback);

    void sendTextMessage(int shareFlag, String outloginBizInfo, String shareMsg, sharebridge.BridgeInfo extrasInfo);

    void sendToTargets(int shareFlag, String shareMsg, List<IMShareTargetInfo> targets, operation.OperationProvider opProvider, sharebridge.BridgeInfo extrasInfo);

    void sendVideoMessage(int shareFlag, String outloginBizInfo, String videoPath, sharebridge.BridgeInfo extrasInfo);

    /**
     * Reached through ShareOperationConsumer; the int MessagePluginImpl calls operationType
     * arrives here as the sixth argument's predecessor, operationType.
     */
    void shareOperation(@NonNull GifshowActivity activity, @NonNull operation.OperationProvider opProvider, @NonNull OperationModel model, @NonNull ShareIMInfo shareInfo, int operationType, BaseTask task);

    /**
     * Subscribed lazily: MessagePluginImpl calls it only inside ShareIMDataFunction after the
     * plugin is prepared for the activity.
     */
    Observable<ImMessage> shareIMData(int shareType, GifshowActivity activity, GarneVioData data, int flag, int biz, String tag, String extra);

    void shareToChat(Activity activity, String targetId, int targetType, String tips);

    void shareToIM(@NonNull GifshowActivity activity, @NonNull operation.OperationProvider opProvider, @NonNull ShareIMInfo shareInfo, BaseTask task);

    void shareToTarget(BridgeContext bizContext, GifshowActivity activity, sharetarget.ShareTargetConfig config, ShareTargetCallback callback);

    Observable<Object> shareWithResult(@NonNull Activity activity, @NonNull String tag, @NonNull String extra, String displayClass, int menuId);

    @NonNull
    Observable<Object> getUnreadState();

    /**
     * MessagePluginImpl returns a fixed fragment class and does not call this method.
     */
    Class<? extends BaseFragment> getConversationFragmentClass();

    GrootBaseFragment getGrootFragment(int pagePosition);

    PagedDataSource<?, QPhoto> getSlidePlayer(@NonNull List qPhotos, @NonNull PagedList pageList, SlideMediaType mediaType);

    /**
     * MessagePluginImpl calls this synchronously and replaces a null result with an empty list.
     */
    List<ShareIMInfo> getShareConversations(boolean isContainMultiple);

    PresenterV2 getPresenter();

    /**
     * MessagePluginImpl passes the result through emptyIfNull, so a null return here reaches
     * callers as a non-null string.
     */
    String getIMErrorMsg(int errorCode, String defaultMsg);

    Single<Map<String, Object>> fetchUserExtrasWithFlag(@NonNull List<String> userIds, boolean needDowngrade);

    Observable<Pair<Boolean, String>> checkFriendship(@NonNull String userId);

    Observable<response.ResponseWrapper<ResultResponse>> fetchGroupInfo(String groupId, String scene, long bizFlag);

    Single<Map<String, Object>> fetchUserExtras(@NonNull List<String> userIds);

    Observable<Integer> getUnreadCount();

    /**
     * MessagePluginImpl calls this only when ImPluginLoader reports the plugin loaded, answering
     * false otherwise.
     */
    boolean isMessageEnabled();

    void showShareMenu(@NonNull Activity activity, int shareFlag, String outloginBizInfo, int previewType);

    void startMonitor(@NonNull UrlBuilder message, @NonNull ActionListener task);
}
