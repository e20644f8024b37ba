/*
 * Declares the social calls the JavaScript side can make through the bridge; each call is bound by
 * the name in its @BridgeMethod annotation to a method that an implementation supplies. The
 * methods differ in which context objects they take (Activity, Context, GifshowActivity or
 * BridgeContext) and in whether a ResultCallback receives the outcome. needUpdateProfile,
 * dispatchKoiEmitData and logout take no callback, so they hand nothing back to the caller.
 */
package social;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;

import com.velbeno.gifshow.activity.GifshowActivity;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import app.bridge13.BridgeContext;
import bridge.Bridge;
import app.bridge6.ResultCallback;
import shareparams.ShareParams;
import socialmodel.AuthActivityParams;
import socialmodel.ContactsDecryptParams;
import socialmodel.ContactsDecryptResult;
import socialmodel.EnterGroupParams;
import socialmodel.FollowActivityParams;
import socialmodel.FollowUserParams;
import jsparams.JoinGroupParams;
import loginparams.LoginParams;
import socialmodel.MultiChooseParams;
import socialmodel.NoticeParams;
import socialmodel.PageFollowReferParams;
import socialmodel.PrefetchImageParams;
import socialmodel.QuickAuthResult;
import socialmodel.QuickLoginRequest;
import socialmodel.QuickLoginResult;
import socialmodel.RecommendStatParams;
import socialmodel.SendMessageParams;
import socialmodel.ShareTokenParams;
import socialmodel.SlideEntranceParams;
import socialmodel.TokenBlockParams;
import socialmodel.VerifyCodeParams;
import socialmodel.VerifyResult;
import socialmodel.VerifyThirdPartyParams;

/**
 * 社交相关的jsbridge
 */
public interface MainSocialJsBridge extends Bridge {

    /**
     * 获取当前用户信息
     */
    @BridgeMethod(value="currentUserInfo")
    void currentUserInfo(Activity activity,ResultCallback<Object> callback);

    /**
     * 分享接口
     */
    @BridgeMethod(value="share",forceMainThread = true)
    void share(BridgeContext bridgeContext,@NonNull Activity activity, @BridgeParam ShareParams params, ResultCallback<Object> callback);


    /**
     * 获取通讯录信息
     */
    @BridgeMethod(value = "getAddressBookInfo",forceMainThread = true)
    void getAddressBookInfo(Activity activity,ResultCallback<Object> callback);

    /**
     * Takes the same FollowUserParams as followUser, but this one is marked forceMainThread and
     * followUser is not.
     */
    @BridgeMethod(value = "requestFollowUserV2",forceMainThread = true)
    void requestFollowUserV2(BridgeContext bridgeContext,Activity activity,
                             @BridgeParam FollowUserParams param,
                             ResultCallback<Object> callback);


    /**
     * 关注用户接口
     */
    @BridgeMethod(value = "followUser")
    void followUser(BridgeContext bridgeContext,Activity activity,
                    @BridgeParam FollowUserParams params, ResultCallback<Object> callback);

    /**
     * 登录
     */
    @BridgeMethod(value = "login", forceMainThread = true)
    void login(@NonNull Activity activity,
               @BridgeParam LoginParams params,
               BridgeContext bridgeContext,
               ResultCallback<Object> resultCallback);

    @BridgeMethod(value="bindRiskPreCheck")
    void bindRiskPreCheck(@NonNull Activity activity,@BridgeParam String token,ResultCallback<Object> callback);

    /**
     * Takes no parameters and no callback, so the call carries no data in and gives none back.
     */
    @BridgeMethod(value="needUpdateProfile")
    void needUpdateProfile();

    /**
     * sendIMMessage takes the same SendMessageParams, but it needs a GifshowActivity and is marked
     * forceMainThread; this method takes no activity at all.
     */
    @Deprecated
    @BridgeMethod(value="sendImFriendMessage")
    void sendImFriendMessage(@BridgeParam SendMessageParams params, ResultCallback<Object> resultCallback);

    /**
     * The single String is bound under the explicit name emitData, and no callback is taken.
     */
    @BridgeMethod(value="dispatchKoiEmitData")
    void dispatchKoiEmitData(@BridgeParam("emitData")String emitData);

    /**
     * 开启群聊
     */
    @BridgeMethod(value="enterGroupChat")
    void enterGroupChat(@NonNull Activity activity,@BridgeParam EnterGroupParams params,ResultCallback<Object> callback);

    /**
     * 设置followActivityId
     */
    @BridgeMethod(value="setFollowActivityId")
    void setFollowActivityId(Activity activity, @BridgeParam FollowActivityParams params,ResultCallback<Object> resultCallback);

    /**
     * Takes only an Activity and a callback, with no params object.
     */
    @BridgeMethod(value="sameFollowPageShouldShowTips")
    void sameFollowPageShouldShowTips(Activity activity,ResultCallback<Object> callback);

    /**
     * 进入群组
     */
    @BridgeMethod(value="joinGroup")
    void joinGroup(Activity activity,@BridgeParam JoinGroupParams params,ResultCallback<Object> resultCallback);

    /**
     * Besides the params, needs a BridgeContext and is marked forceMainThread, like share.
     */
    @BridgeMethod(value="setPageFollowRefer", forceMainThread = true)
    void setPageFollowRefer(BridgeContext bridgeContext, Activity activity,
                            @BridgeParam PageFollowReferParams params, ResultCallback<Object> callback);

    /**
     * One of four methods here whose callback carries a concrete result type instead of Object;
     * the others are mobileQuickLoginInfo, decryptContactsName and verifyThirdPartyLogin.
     */
    @BridgeMethod(value="mobileQuickAuthInfo")
    void mobileQuickAuthInfo(Activity activity,ResultCallback<QuickAuthResult> callback);

    @BridgeMethod(value="selectCountryPhoneCode")
    void selectCountryPhoneCode(@NonNull Activity activity, @NonNull ResultCallback<Object> callback);

    /**
     * verifySMSCode and verifyAccount share this exact signature, including VerifyCodeParams, and
     * differ only in bridge name.
     */
    @BridgeMethod(value = "verifySMSCode")
    void verifySMSCode(@NonNull Activity activity, @BridgeParam VerifyCodeParams params, @NonNull ResultCallback<Object> callback);
    @BridgeMethod(value = "verifyAccount")
    void verifyAccount(@NonNull Activity activity, @BridgeParam VerifyCodeParams params, @NonNull ResultCallback<Object> callback);

    /**
     * Pairs a QuickLoginRequest with a callback typed to QuickLoginResult.
     */
    @BridgeMethod(value="mobileQuickLoginInfo")
    void mobileQuickLoginInfo(Activity activity,@BridgeParam QuickLoginRequest loginRequest, ResultCallback<QuickLoginResult> callback);

    @BridgeMethod(value="bindPhone")
    void bindPhone(@NonNull Activity activity, ResultCallback<Object> callback);

    @BridgeMethod(value="uploadContacts")
    void uploadContacts(Activity activity, ResultCallback<Object> callback);
    @BridgeMethod(value="decryptContactsName")
    void decryptContactsName(Activity activity, @BridgeParam ContactsDecryptParams decryptParams, ResultCallback<ContactsDecryptResult> callback);
    /**
     * This method and setShareTokenToClipBoard take a Context instead of an Activity, so a
     * non-Activity context fits their signatures.
     */
    @BridgeMethod(value="addTokenBlockShareId")
    void addTokenBlockShareId(Context context, @BridgeParam TokenBlockParams tokenBlockParams, ResultCallback<Object> callback);
    @BridgeMethod(value="setShareTokenToClipBoard")
    void setShareTokenToClipBoard(Context context, @BridgeParam ShareTokenParams tokenParams, ResultCallback<Object> callback);
    /**
     * Marked forceMainThread but, unlike the notice calls that follow, takes no params object.
     */
    @BridgeMethod(value="tapAddressBookCell", forceMainThread = true)
    void tapAddressBookCell(Activity activity, ResultCallback<Object> callback);
    /**
     * This method and the next five share one signature (Activity, NoticeParams, callback), are
     * all marked forceMainThread, and differ only in bridge name.
     */
    @BridgeMethod(value="clickFollowEachOtherButton", forceMainThread = true)
    void clickFollowEachOtherButton(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);
    @BridgeMethod(value="tapNoticeBoxCell", forceMainThread = true)
    void tapNoticeBoxCell(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);
    @BridgeMethod(value="longPressNoticeBox", forceMainThread = true)
    void longPressNoticeBox(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);
    @BridgeMethod(value="tapNoticeUrl", forceMainThread = true)
    void tapNoticeUrl(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);
    @BridgeMethod(value="tapNoticeHead", forceMainThread = true)
    void tapNoticeHead(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);
    @BridgeMethod(value="longPressNotice", forceMainThread = true)
    void longPressNotice(Activity activity, @BridgeParam NoticeParams noticeParams, ResultCallback<Object> callback);

    /**
     * BridgeContext comes first here, then Activity. Unlike prefetchImageToDisk, which has the
     * same layout, this method is not marked forceMainThread.
     */
    @BridgeMethod(value="recommendStat")
    void recommendStat(BridgeContext bridgeContext, Activity activity,
                       @BridgeParam RecommendStatParams statParams,ResultCallback<Object> resultCallback);

    @BridgeMethod(value="prefetchImageToDisk", forceMainThread = true)
    void prefetchImageToDisk(BridgeContext bridgeContext, Activity activity,
                             @BridgeParam PrefetchImageParams prefetchImageParams, ResultCallback<Object> resultCallback);

    @BridgeMethod(value = "verifyThirdPartyLogin",forceMainThread = true)
    void verifyThirdPartyLogin(@NonNull Activity activity,
                               @BridgeParam VerifyThirdPartyParams params,
                               BridgeContext context, @NonNull ResultCallback<VerifyResult> callback);

    /**
     * Has no params object, needs a BridgeContext, and is marked forceMainThread.
     */
    @BridgeMethod(value = "wechatLogin", forceMainThread = true)
    void wechatLogin(@NonNull Activity activity, BridgeContext context, ResultCallback<Object> callback);

    /**
     * Requires a GifshowActivity, and it is the only method in this interface that does.
     */
    @BridgeMethod(value = "sendIMMessage", forceMainThread = true)
    void sendIMMessage(@NonNull GifshowActivity activity, @BridgeParam SendMessageParams params,
                       ResultCallback<Object> resultCallback);

    /**
     * Not marked forceMainThread, unlike sendIMMessage.
     */
    @BridgeMethod(value = "multiChooseMessage")
    void multiChooseMessage(Activity activity, @BridgeParam MultiChooseParams sendParams, ResultCallback<Object> resultCallback);

    /**
     * Here BridgeContext sits between the Activity and the params, an order unlike that of
     * recommendStat.
     */
    @BridgeMethod( value = "startAuthActivity", forceMainThread = true)
    void startAuthActivity(Activity activity, BridgeContext context,
                           @BridgeParam AuthActivityParams params, ResultCallback<Object> resultCallback);

    /**
     * Like needUpdateProfile, it takes nothing and returns nothing to the caller.
     */
    @BridgeMethod(value = "logout")
    void logout();

    /**
     * Marked forceMainThread, with SlideEntranceParams as its only data argument.
     */
    @BridgeMethod(value = "didTapSlideEntrance", forceMainThread = true)
    void didTapSlideEntrance(Activity activity, @BridgeParam SlideEntranceParams params, ResultCallback<Object> resultCallback);


    /**
     * Takes an Activity and a callback only, with no params object.
     */
    @BridgeMethod(value = "getSocialDynamicStringLangs")
    void getSocialDynamicStringLangs(Activity activity, ResultCallback<Object> callback);

    /**
     * Implementations supply the namespace; SocialBizNames.getBizName separately yields "social"
     * for any bridge instance.
     */
    @Override
    String getNamespace();

}
