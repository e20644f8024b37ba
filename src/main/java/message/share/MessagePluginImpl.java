/*
 * Implements MessagePlugin by handing most calls to a MessageService obtained through
 * ImPluginLoader2, ImPluginLoader and ServiceLocator. Most methods first offer the call to
 * PatchProxy under this class and a per-method id string; when PatchProxy reports it handled, its
 * value is returned and the body is skipped. Calls with no result pack their arguments into a
 * ValueConsumer whose accept receives the MessageService, and give it to runOnService or an
 * activity-bound ImPluginLoader2 variant. Calls with results chain on getService or a prepare
 * Single through flatMap, while a few plain getters read the service straight from ServiceLocator.
 */
package message.share;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.kwai.feature.api.social.message.delegate.fragment.MessageConversationLazyFragment;
import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.feature.api.social.message.model.IMShareTargetInfo;
import com.kwai.feature.api.social.message.model.ResultResponse;
import com.kwai.imsdk.msg.ImMessage;
import com.kwai.library.groot.slide.filter.SlideMediaType;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.GarneVioData;
import com.velbeno.gifshow.entity.LinkInfo;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.share.OperationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.list.PagedDataSource;
import app.garnevio.CodeMessageListener;
import app.bridge13.BridgeContext;
import io.reactivex.Single;
import io.reactivex.Observable;
import im.plugin.ImPluginLoader;
import im.plugin.ImPluginLoader2;
import im.plugin.PluginLogger;
import androidx.annotation.NonNull;
import messageapi.MessagePlugin;
import net.melsatia.BaseTask;
import net.melsatia.ResultCallback;
import app.garnevio.ShareTargetCallback;
import callback.ValueConsumer;
import plugin3.ServiceLocator;
import router.root.ActionListener;
import paging.PagedList;
import util.text2.StringUtils;
import request.UrlBuilder;
import scheduler.AppSchedulers;
import shareinfo.MemberPage;

public class MessagePluginImpl implements MessagePlugin {
    /**
     * Class handed to the activity-bound ImPluginLoader2 calls and to preparePluginWithBiz;
     * getService and runOnService pass the MessageService.class literal instead of this field.
     */
    public Class<MessageService> serviceClass;

    public MessagePluginImpl() {
        // serviceClass is assigned only when PatchProxy does not handle construction; if it does,
        // the field stays null for every method that passes it on.
        if (PatchProxy.applyVoid(this, MessagePluginImpl.class, "1")) {
            return;
        }
        serviceClass = MessageService.class;
    }

    /**
     * The mapping functions that callers attach with flatMap or flatMapObservable run only when
     * the resulting stream is subscribed, so each query method returns without touching the
     * service.
     */
    public final Single<MessageService> getService() {
        Object apply = PatchProxy.apply(this, MessagePluginImpl.class, "2");
        return apply != PatchProxyResult.class ? (Single) apply : ImPluginLoader2.preparePlugin(MessageService.class);
    }

    /**
     * Shared path for calls that return nothing: the consumer goes to ImPluginLoader2.loadPlugin,
     * and the caller gets no result or completion signal from here.
     */
    public final void runOnService(ValueConsumer<MessageService> consumer) {
        if (PatchProxy.applyVoidOneRefs(consumer, this, MessagePluginImpl.class, "3")) {
            return;
        }
        ImPluginLoader2.loadPlugin(MessageService.class, consumer);
    }

    @Override
    public boolean isEnabled() {
        // Fixed true with no PatchProxy hook; isMessageEnabled, by contrast, consults the loaded
        // service.
        return true;
    }

    @Override
    public void onMessageSent(int messageType, ImMessage message) {
        if (PatchProxy.applyVoidIntObject(MessagePluginImpl.class, "4", this, messageType, message)) {
            return;
        }
        // The event arguments are captured in a consumer so the service call happens on the
        // MessageService later delivered to that consumer.
        runOnService(new MessageSentConsumer(messageType, message));
    }

    @Override
    public void onNewMessage(ImMessage message) {
        if (PatchProxy.applyVoidOneRefs(message, this, MessagePluginImpl.class, "5")) {
            return;
        }
        runOnService(new MessageReceivedConsumer(message));
    }

    @Override
    public void onMessageDeleted(ImMessage message, int messageType) {
        if (PatchProxy.applyVoidObjectInt(MessagePluginImpl.class, "6", this, message, messageType)) {
            return;
        }
        // The consumer keeps this method's argument order, message first and type second, the
        // reverse of onMessageSent.
        runOnService(new MessageDeletedConsumer(message, messageType));
    }

    @Override
    public void shareOperation(@NonNull GifshowActivity activity, @NonNull operation.OperationProvider opProvider, @NonNull OperationModel model, @NonNull ShareIMInfo shareInfo, int operationType, BaseTask task) {
        // isSupport2 is checked first, so the argument array, with operationType boxed, is built
        // only when a patch may be present.
        if (PatchProxy.isSupport2(MessagePluginImpl.class, "7") && PatchProxy.applyVoid(new Object[]{activity, opProvider, model, shareInfo, Integer.valueOf(operationType), task}, this, MessagePluginImpl.class, "7")) {
            return;
        }
        // Bound to the activity through loadPluginForActivity; onMethodExit pairs with the entry
        // check and is reached only when the patch did not handle the call.
        ImPluginLoader2.loadPluginForActivity(activity, serviceClass, new ShareOperationConsumer(activity, opProvider, model, shareInfo, operationType, task));
        PatchProxy.onMethodExit(MessagePluginImpl.class, "7");
    }

    @Override
    public Observable<ImMessage> shareIMData(int shareType, GifshowActivity activity, GarneVioData data, int flag, int biz, String tag, String extra) {
        if (PatchProxy.isSupport(MessagePluginImpl.class)) {
            // When isSupport is false the boxed argument array is never built and control falls
            // straight to the prepare call.
            Object apply = PatchProxy.apply(new Object[]{Integer.valueOf(shareType), activity, data, Integer.valueOf(flag), Integer.valueOf(biz), tag, extra}, this, MessagePluginImpl.class, "8");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        // The plugin is prepared for this activity, then ShareIMDataFunction maps the prepared
        // service to the ImMessage stream subscribers receive.
        return ImPluginLoader2.preparePluginForActivity(activity, serviceClass).flatMapObservable(new ShareIMDataFunction(shareType, activity, data, flag, biz, tag, extra));
    }

    @Override
    public void shareToIM(@NonNull GifshowActivity activity, @NonNull operation.OperationProvider opProvider, @NonNull ShareIMInfo shareInfo, BaseTask task) {
        if (PatchProxy.applyVoidFourRefsWithListener(activity, opProvider, shareInfo, task, this, MessagePluginImpl.class, "9")) {
            return;
        }
        // Same activity-bound load and exit pairing as shareOperation, with the four arguments
        // held by ShareToIMConsumer.
        ImPluginLoader2.loadPluginForActivity(activity, serviceClass, new ShareToIMConsumer(activity, opProvider, shareInfo, task));
        PatchProxy.onMethodExit(MessagePluginImpl.class, "9");
    }

    @Override
    public void sendToTargets(int shareFlag, String shareMsg, List<IMShareTargetInfo> targets, operation.OperationProvider opProvider, sharebridge.BridgeInfo extrasInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(shareFlag), shareMsg, targets, opProvider, extrasInfo}, this, MessagePluginImpl.class, "10")) {
            return;
        }
        runOnService(new SendToTargetsConsumer(shareFlag, shareMsg, targets, opProvider, extrasInfo));
    }

    @Override
    public void sendBatchMessage(List<ShareIMInfo> targets, String shareMsg, shareinfo.BatchCallback callback, sharebridge.BridgeInfo extrasInfo) {
        if (PatchProxy.applyVoidFourRefs(targets, shareMsg, callback, extrasInfo, this, MessagePluginImpl.class, "11")) {
            return;
        }
        runOnService(new SendBatchConsumer(targets, shareMsg, callback, extrasInfo));
    }

    @Override
    public void sendVideoMessage(int shareFlag, String outloginBizInfo, String videoPath, sharebridge.BridgeInfo extrasInfo) {
        // applyVoidFourRefs takes references, so the int shareFlag is autoboxed into its first
        // slot.
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, videoPath, extrasInfo, this, MessagePluginImpl.class, "12")) {
            return;
        }
        runOnService(new SendVideoConsumer(shareFlag, outloginBizInfo, videoPath, extrasInfo));
    }

    @Override
    public void sendAudioMessage(int shareFlag, String outloginBizInfo, String extrasInfo, int audioSecond, sharebridge.BridgeInfo callback) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(shareFlag), outloginBizInfo, extrasInfo, Integer.valueOf(audioSecond), callback}, this, MessagePluginImpl.class, "13")) {
            return;
        }
        // All five arguments, including the int audioSecond, are captured in SendAudioConsumer in
        // the order received.
        runOnService(new SendAudioConsumer(shareFlag, outloginBizInfo, extrasInfo, audioSecond, callback));
    }

    @Override
    public void sendLinkMessage(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, sharebridge.BridgeInfo bridgeInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, linkInfo, bridgeInfo, this, MessagePluginImpl.class, "14")) {
            return;
        }
        runOnService(new SendLinkConsumer(shareFlag, outloginBizInfo, linkInfo, bridgeInfo));
    }

    @Override
    public void sendLinkWithType(int shareFlag, String outloginBizInfo, LinkInfo linkInfo, int index, sharebridge.BridgeInfo bridgeInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(shareFlag), outloginBizInfo, linkInfo, Integer.valueOf(index), bridgeInfo}, this, MessagePluginImpl.class, "15")) {
            return;
        }
        runOnService(new SendLinkWithTypeConsumer(shareFlag, outloginBizInfo, linkInfo, index, bridgeInfo));
    }

    @Override
    public void sendCardMessage(int shareFlag, String outloginBizInfo, shareinfo.CardMessage message, sharebridge.BridgeInfo bridgeInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, message, bridgeInfo, this, MessagePluginImpl.class, "16")) {
            return;
        }
        runOnService(new SendCardConsumer(shareFlag, outloginBizInfo, message, bridgeInfo));
    }

    @Override
    public void sendFileMessage(int shareFlag, String outloginBizInfo, @NonNull message.FileMessage message, sharebridge.BridgeInfo bridgeInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, message, bridgeInfo, this, MessagePluginImpl.class, "17")) {
            return;
        }
        runOnService(new SendFileConsumer(shareFlag, outloginBizInfo, message, bridgeInfo));
    }

    @Override
    public void sendImageMessage(int shareFlag, String outloginBizInfo, @NonNull MemberPage message, sharebridge.BridgeInfo extrasInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, message, extrasInfo, this, MessagePluginImpl.class, "18")) {
            return;
        }
        runOnService(new SendImageConsumer(shareFlag, outloginBizInfo, message, extrasInfo));
    }

    @Override
    public void sendTextMessage(int shareFlag, String outloginBizInfo, String shareMsg, sharebridge.BridgeInfo extrasInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(shareFlag, outloginBizInfo, shareMsg, extrasInfo, this, MessagePluginImpl.class, "19")) {
            return;
        }
        runOnService(new SendTextConsumer(shareFlag, outloginBizInfo, shareMsg, extrasInfo));
    }

    @Override
    public void sendGroupMessage(int shareFlag, String outloginBizInfo, String shareMsg, String imCtasId, int fetchRequestLister, sharebridge.BridgeInfo extrasInfo) {
        // Patch ids do not follow declaration order: this method uses "21" while sendMusicMessage
        // below uses "20".
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(shareFlag), outloginBizInfo, shareMsg, imCtasId, Integer.valueOf(fetchRequestLister), extrasInfo}, this, MessagePluginImpl.class, "21")) {
            return;
        }
        runOnService(new SendGroupConsumer(shareFlag, outloginBizInfo, shareMsg, imCtasId, fetchRequestLister, extrasInfo));
    }

    @Override
    public void sendMusicMessage(int shareFlag, String outloginBizInfo, String tag, String extra, sharebridge.BridgeInfo extrasInfo) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(shareFlag), outloginBizInfo, tag, extra, extrasInfo}, this, MessagePluginImpl.class, "20")) {
            return;
        }
        runOnService(new SendMusicConsumer(shareFlag, outloginBizInfo, tag, extra, extrasInfo));
    }

    @Override
    public void shareToChat(Activity activity, String targetId, int targetType, String tips) {
        // targetType is boxed so the four-reference hook can carry it alongside the three objects.
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(activity, targetId, Integer.valueOf(targetType), tips, this, MessagePluginImpl.class, "22")) {
            return;
        }
        runOnService(new ShareToChatConsumer(activity, targetId, targetType, tips));
    }

    @Override
    public List<ShareIMInfo> getShareConversations(boolean isContainMultiple) {
        Object applyBoolean = PatchProxy.applyBoolean(MessagePluginImpl.class, "23", this, isContainMultiple);
        if (applyBoolean != PatchProxyResult.class) {
            return (List) applyBoolean;
        }
        // A plugin that is not loaded is only logged; the method still asks ServiceLocator for the
        // service and carries on.
        if (!ImPluginLoader.isPluginLoaded()) {
            PluginLogger.logPluginNotLoaded("MessagePlugin", "getShareConversations");
        }
        // Synchronous lookup by a fixed numeric key, cast to MessageService, with no waiting for a
        // load.
        List<ShareIMInfo> shareConversation = ((MessageService) ServiceLocator.get(-1970161698)).getShareConversations(isContainMultiple);
        // A null list from the service becomes a new empty ArrayList, so this path never returns
        // null; for example, a null result yields a list of size 0.
        return shareConversation == null ? new ArrayList() : shareConversation;
    }

    @Override
    public Observable<response.ResponseWrapper<ResultResponse>> fetchGroupInfo(String groupId, String scene, long bizFlag) {
        // The long bizFlag travels through the object-object-long hook variant, so it is not boxed
        // on this path.
        Object applyObjectObjectLong = PatchProxy.applyObjectObjectLong(MessagePluginImpl.class, "24", this, groupId, scene, bizFlag);
        return applyObjectObjectLong != PatchProxyResult.class ? (Observable) applyObjectObjectLong : getService().flatMapObservable(new FetchGroupInfoFunction(groupId, scene, bizFlag));
    }

    @Override
    public Observable<Object> shareWithResult(@NonNull Activity activity, @NonNull String tag, @NonNull String extra, String displayClass, int menuId) {
        if (PatchProxy.isSupport(MessagePluginImpl.class)) {
            Object apply = PatchProxy.apply(new Object[]{activity, tag, extra, displayClass, Integer.valueOf(menuId)}, this, MessagePluginImpl.class, "25");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        // Prepare step of ImPluginManager written out here, together with its own patch hook
        Class<ImPluginLoader2> managerClass = ImPluginLoader2.class;
        Class<MessageService> clazz = this.serviceClass;
        // The receiver is null because the hook targets a static method of ImPluginLoader2, keyed
        // by that class and "7" rather than by this class.
        Object prepared = PatchProxy.applyObjectObjectBoolean(managerClass, "7", null, activity, clazz, false);
        Single task;
        if (prepared != PatchProxyResult.class) {
            task = (Single) prepared;
        } else {
            // The false here matches the value offered to the hook above, so the patched and
            // unpatched paths receive the same arguments.
            task = ImPluginLoader2.preparePluginWithBiz(activity, clazz, false);
        }
        // The prepared service is mapped by ShareWithResultFunction, which holds all five
        // arguments, into the Observable returned to the caller.
        return task.flatMapObservable(new ShareWithResultFunction(activity, tag, extra, displayClass, menuId));
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        Object apply = PatchProxy.apply(this, MessagePluginImpl.class, "26");
        // MessageServiceApi::getUnreadCount serves as the function from the loaded service to its
        // count stream; getUnreadState below follows the same shape.
        return apply != PatchProxyResult.class ? (Observable) apply : getService().flatMapObservable(MessageServiceApi::getUnreadCount);
    }

    @Override
    @NonNull
    public Observable<Object> getUnreadState() {
        Object apply = PatchProxy.apply(this, MessagePluginImpl.class, "27");
        return apply != PatchProxyResult.class ? (Observable) apply : getService().flatMapObservable(MessageServiceApi::getUnreadState);
    }

    @Override
    public String getIMErrorMsg(int errorCode, String defaultMsg) {
        Object applyIntObject = PatchProxy.applyIntObject(MessagePluginImpl.class, "28", this, errorCode, defaultMsg);
        if (applyIntObject != PatchProxyResult.class) {
            return (String) applyIntObject;
        }
        if (!ImPluginLoader.isPluginLoaded()) {
            PluginLogger.logPluginNotLoaded("MessagePlugin", "getIMErrorMsg");
        }
        // emptyIfNull turns a null message from the service into a non-null string, so callers
        // need no null check on this path.
        return StringUtils.emptyIfNull(((MessageService) ServiceLocator.get(-1970161698)).getIMErrorMsg(errorCode, defaultMsg));
    }

    @Override
    public void sendChatMessage(GifshowActivity activity, String targetId, int targetType, String tips, int mode, ResultCallback callback) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{activity, targetId, Integer.valueOf(targetType), tips, Integer.valueOf(mode), callback}, this, MessagePluginImpl.class, "29")) {
            return;
        }
        // loadPluginWithBiz gets true and the tag "MESSAGE_CHAT"; showShareMenu makes the same
        // call with "OTHER".
        ImPluginLoader2.loadPluginWithBiz(activity, serviceClass, new ChatShareConsumer(activity, targetId, targetType, tips, mode, callback), true, "MESSAGE_CHAT");
    }

    @Override
    public Single<Map<String, Object>> fetchUserExtras(@NonNull List<String> userIds) {
        Object apply = PatchProxy.applyOneRefs(userIds, this, MessagePluginImpl.class, "31");
        // flatMap rather than flatMapObservable, because the service returns a Single map here.
        return apply != PatchProxyResult.class ? (Single) apply : getService().flatMap(new FetchUserExtrasFunction(userIds));
    }

    @Override
    public Observable<Pair<Boolean, String>> checkFriendship(@NonNull String userId) {
        Object apply = PatchProxy.applyOneRefs(userId, this, MessagePluginImpl.class, "30");
        // Hook id "30" sits on this method and "31" on fetchUserExtras above.
        return apply != PatchProxyResult.class ? (Observable) apply : getService().flatMapObservable(new CheckFriendshipFunction(userId));
    }

    @Override
    public Single<Map<String, Object>> fetchUserExtrasWithFlag(@NonNull List<String> userIds, boolean needDowngrade) {
        Object applyObjectBoolean = PatchProxy.applyObjectBoolean(MessagePluginImpl.class, "32", this, userIds, needDowngrade);
        return applyObjectBoolean != PatchProxyResult.class ? (Single) applyObjectBoolean : getService().flatMap(new FetchUserExtrasWithFlagFunction(userIds, needDowngrade));
    }

    @Override
    public PagedDataSource<?, QPhoto> getSlidePlayer(@NonNull List qPhotos, @NonNull PagedList pageList, SlideMediaType mediaType) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(qPhotos, pageList, mediaType, this, MessagePluginImpl.class, "33");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (PagedDataSource) applyThreeRefs;
        }
        // Unlike getShareConversations, no loaded check or log precedes the ServiceLocator lookup.
        return ((MessageService) ServiceLocator.get(-1970161698)).getSlidePlayer(qPhotos, pageList, mediaType);
    }

    @Override
    public GrootBaseFragment getGrootFragment(int pagePosition) {
        Object applyInt = PatchProxy.applyInt(MessagePluginImpl.class, "34", this, pagePosition);
        return applyInt != PatchProxyResult.class ? (GrootBaseFragment) applyInt : ((MessageService) ServiceLocator.get(-1970161698)).getGrootFragment(pagePosition);
    }

    @Override
    public PresenterV2 getPresenter() {
        Object applyWithListener = PatchProxy.applyWithListener(this, MessagePluginImpl.class, "35");
        if (applyWithListener != PatchProxyResult.class) {
            return (PresenterV2) applyWithListener;
        }
        PresenterV2 presenter = ((MessageService) ServiceLocator.get(-1970161698)).getPresenter();
        // onMethodExit runs only on the unpatched path and before the return, so the presenter is
        // fetched first and then the hook is closed.
        PatchProxy.onMethodExit(MessagePluginImpl.class, "35");
        return presenter;
    }

    @Override
    public void onTabChanged(int newPos) {
        if (PatchProxy.applyVoidInt(MessagePluginImpl.class, "36", this, newPos)) {
            return;
        }
        runOnService(new TabChangedConsumer(newPos));
    }

    @Override
    public void startMonitor(@NonNull UrlBuilder message, @NonNull ActionListener task) {
        if (PatchProxy.applyVoidTwoRefs(message, task, this, MessagePluginImpl.class, "37")) {
            return;
        }
        // Single.just(0) only starts the chain; subscribeOn moves subscription, and with it the
        // StartMonitorFunction call, onto AppSchedulers.DEFAULT. Success goes to
        // StartMonitorResultConsumer with the message and listener, errors to
        // StartMonitorErrorConsumer with the listener.
        Single.just(0).flatMap(new StartMonitorFunction(this, message)).subscribeOn(AppSchedulers.DEFAULT).subscribe(new StartMonitorResultConsumer(message, task), new StartMonitorErrorConsumer(task));
    }

    @Override
    public Observable<Boolean> isTargetValid(@NonNull String targetId) {
        Object apply = PatchProxy.applyOneRefs(targetId, this, MessagePluginImpl.class, "38");
        return apply != PatchProxyResult.class ? (Observable) apply : getService().flatMapObservable(new TargetValidCheck(targetId));
    }

    @Override
    public boolean isMessageEnabled() {
        Object apply = PatchProxy.apply(this, MessagePluginImpl.class, "41");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The service is consulted only when the plugin is loaded; otherwise the method answers
        // false without any ServiceLocator lookup.
        if (ImPluginLoader.isPluginLoaded()) {
            return ((MessageService) ServiceLocator.get(-1970161698)).isMessageEnabled();
        }
        return false;
    }

    @Override
    public void openShareDialog(Context context, String fragmentTag, String title, app.views.ShareDialogOption option) {
        if (PatchProxy.applyVoidFourRefs(context, fragmentTag, title, option, this, MessagePluginImpl.class, "42")) {
            return;
        }
        // Captured arguments reach the service through the shared runOnService path.
        runOnService(new OpenShareDialogConsumer(context, fragmentTag, title, option));
    }

    @Override
    public void shareToTarget(BridgeContext bizContext, GifshowActivity activity, sharetarget.ShareTargetConfig config, ShareTargetCallback callback) {
        if (PatchProxy.applyVoidFourRefs(bizContext, activity, config, callback, this, MessagePluginImpl.class, "39")) {
            return;
        }
        // Same runOnService route, with the bridge context, activity, config and callback held by
        // ShareToTargetConsumer.
        runOnService(new ShareToTargetConsumer(bizContext, activity, config, callback));
    }

    @Override
    public void showShareMenu(@NonNull Activity activity, int shareFlag, String outloginBizInfo, int previewType) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoidFourRefs(activity, Integer.valueOf(shareFlag), outloginBizInfo, Integer.valueOf(previewType), this, MessagePluginImpl.class, "40")) {
            return;
        }
        // previewType and shareFlag are captured in ShowShareMenuConsumer; the load is tagged
        // "OTHER" rather than "MESSAGE_CHAT".
        ImPluginLoader2.loadPluginWithBiz(activity, serviceClass, new ShowShareMenuConsumer(activity, shareFlag, outloginBizInfo, previewType), true, "OTHER");
    }

    @Override
    public Class<? extends BaseFragment> getConversationFragmentClass() {
        // Returns a fixed class without a hook or plugin load, so callers get it even when the
        // plugin is absent.
        return MessageConversationLazyFragment.class;
    }

    @Override
    public void sendProfileMessage(String imCtasId, int fetchRequestLister, int acLogType, int opItemPriority, profile.ProfileShareCallback callback) {
        if (PatchProxy.isSupport(MessagePluginImpl.class) && PatchProxy.applyVoid(new Object[]{imCtasId, Integer.valueOf(fetchRequestLister), Integer.valueOf(acLogType), Integer.valueOf(opItemPriority), callback}, this, MessagePluginImpl.class, "43")) {
            return;
        }
        runOnService(new SendProfileConsumer(imCtasId, fetchRequestLister, acLogType, opItemPriority, callback));
    }

    @Override
    @Deprecated
    public void sendLegacyShare(String title, String tips, int targetType, String targetId, int mode, CodeMessageListener callback) {
        // No PatchProxy check precedes this forwarding, unlike the other send methods.
        runOnService(new LegacyShareConsumer(title, tips, targetType, targetId, mode, callback));
    }
}
