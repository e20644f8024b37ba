/*
 * Declares the instant-messaging operations a web bridge can call. Each one is tagged with a
 * @BridgeMethod name and takes an Android Context, an optional @BridgeParam payload and a
 * ResultCallback. No method returns a value, so results and failures go back only through the
 * callback. ImServiceLoader supplies an implementation lazily, either straight from AppServiceHost
 * or after the IM plugin is prepared.
 */
package app.im;

import android.content.Context;

import bridge.Bridge;
import app.bridge6.ResultCallback;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import chatsearch.SearchChatParams;

import app.jsbridge.params.BatchUpdateGroupInfoParams;
import app.jsbridge.params.ConversationParams;
import app.jsbridge.params.EnableRedDotRestrainParams;
import app.jsbridge.params.ExitGroupParams;
import app.jsbridge.params.FetchUsersOnlineStatusParams;
import jsparams.GetOriginUrlParams;
import jsparams.HandleJoinRequestParams;
import jsparams.JoinGroupParams;
import app.jsbridge.params.JsBatchGetUserInfoParams;
import app.jsbridge.params.JsCreateGroupParams;
import app.jsbridge.params.JsGetFollowUsersParams;
import app.jsbridge.params.JsGetGroupInfoParams;
import app.jsbridge.params.JsGetGroupMemberIdsParams;
import app.jsbridge.params.JsGetUserInfoParams;
import app.jsbridge.params.JsGroupFetchMemberListParams;
import app.jsbridge.params.JsGroupKickMemberParams;
import app.jsbridge.params.JsGroupModifyGroupJoinMode;
import app.jsbridge.params.JsIMConfigParams;
import app.jsbridge.params.JsInviteGroupUsersParams;
import app.jsbridge.params.JsLoadRejectConversationListParams;
import app.jsbridge.params.JsNoticeConversationBlackListParams;
import app.jsbridge.params.JsSetConversationMuteParams;
import app.jsbridge.params.JsSetConversationReceiveMessageParams;
import jsparams.JumpToSessionWhiteListParams;
import jsparams.LoadConversationListParams;
import jsparams.SetConversationStickyOnTopParams;
import jsparams.SetEnableIMTipParams;
import jsparams.SetNameParams;
import jsparams.ShareGroupQRParams;
import app.jsbridge.params.UploadGroupAvatarParams;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImService extends Bridge {
    /**
     * Implementations return the non-null namespace this bridge is registered under; the shown
     * loader reports "im" as its module namespace.
     */
    @Override
    @NotNull
    String getBridgeNamespace();

    @BridgeMethod("jumpToSessionWhiteList")
    void jumpToSessionWhiteList(@NotNull Context context, @BridgeParam @NotNull JumpToSessionWhiteListParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Shares SetNameParams with setPrivateGroupName, so a field change in that class affects both
     * the member nickname call and the group name call.
     */
    @BridgeMethod("setMemberNickName")
    void setMemberNickName(@NotNull Context context, @BridgeParam @NotNull SetNameParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getAllGroupList")
    void getAllGroupList(@NotNull Context context, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("shareGroupQR")
    void shareGroupQR(@NotNull Context context, @BridgeParam @NotNull ShareGroupQRParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getStartupConfig")
    void getStartupConfig(@NotNull Context context, @BridgeParam @NotNull JsIMConfigParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("uploadGroupAvatar")
    void uploadGroupAvatar(@NotNull Context context, @BridgeParam @NotNull UploadGroupAvatarParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Takes SearchChatParams from the chatsearch package, while the other payloads come from the
     * jsbridge or jsparams parameter packages.
     */
    @BridgeMethod("searchChat")
    void searchChat(@NotNull Context context, @BridgeParam @NotNull SearchChatParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("loadConversationList")
    void loadConversationList(@NotNull Context context, @BridgeParam @NotNull LoadConversationListParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("inviteGroupUsers")
    void inviteGroupUsers(@NotNull Context context, @BridgeParam @NotNull JsInviteGroupUsersParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Uses the same JsGetFollowUsersParams type as getFriendUsers, so both accept identical
     * payload shapes.
     */
    @BridgeMethod("getFollowUsers")
    void getFollowUsers(@NotNull Context context, @BridgeParam @NotNull JsGetFollowUsersParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getUserInfo")
    void getUserInfo(@NotNull Context context, @BridgeParam @NotNull JsGetUserInfoParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("setEnableIMTip")
    void setEnableIMTip(@NotNull Context context, @BridgeParam @Nullable SetEnableIMTipParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getGroupInfo")
    void getGroupInfo(@NotNull Context context, @BridgeParam @NotNull JsGetGroupInfoParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getOriginUrl")
    void getOriginUrl(@NotNull Context context, @BridgeParam @NotNull GetOriginUrlParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("exitGroup")
    void exitGroup(@NotNull Context context, @BridgeParam @NotNull ExitGroupParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Shares ConversationParams with getConversationInfo, so both calls read the same payload
     * type.
     */
    @BridgeMethod("deleteConversationMessage")
    void deleteConversationMessage(@NotNull Context context, @BridgeParam @NotNull ConversationParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("loadRejectConversationList")
    void loadRejectConversationList(@NotNull Context context, @BridgeParam @NotNull JsLoadRejectConversationListParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("createPrivateGroup")
    void createPrivateGroup(@NotNull Context context, @BridgeParam @NotNull JsCreateGroupParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("noticeConversationBlackList")
    void noticeConversationBlackList(@NotNull Context context, @BridgeParam @NotNull JsNoticeConversationBlackListParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Reuses SetNameParams, as setMemberNickName does.
     */
    @BridgeMethod("setPrivateGroupName")
    void setPrivateGroupName(@NotNull Context context, @BridgeParam @NotNull SetNameParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("fetchUsersOnlineStatus")
    void fetchUsersOnlineStatus(@NotNull Context context, @BridgeParam @NotNull FetchUsersOnlineStatusParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("enableRedDotRestrain")
    void enableRedDotRestrain(@NotNull Context context, @BridgeParam @NotNull EnableRedDotRestrainParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("handleJoinRequest")
    void handleJoinRequest(@NotNull Context context, @BridgeParam @NotNull HandleJoinRequestParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("fetchMemberListInfo")
    void fetchMemberListInfo(@NotNull Context context, @BridgeParam @NotNull JsGroupFetchMemberListParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("batchUpdateGroupInfo")
    void batchUpdateGroupInfo(@NotNull Context context, @BridgeParam @NotNull BatchUpdateGroupInfoParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Reads the same ConversationParams type that deleteConversationMessage takes.
     */
    @BridgeMethod("getConversationInfo")
    void getConversationInfo(@NotNull Context context, @BridgeParam @NotNull ConversationParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("joinGroup")
    void joinGroup(@NotNull Context context, @BridgeParam @NotNull JoinGroupParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("setConversationReceiveMessage")
    void setConversationReceiveMessage(@NotNull Context context, @BridgeParam @NotNull JsSetConversationReceiveMessageParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Like every method here, this one reports through ResultCallback<Object>, so the callback's
     * type alone does not fix what value arrives.
     */
    @BridgeMethod("setConversationStickyOnTop")
    void setConversationStickyOnTop(@NotNull Context context, @BridgeParam @NotNull SetConversationStickyOnTopParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("getGroupMemberIds")
    void getGroupMemberIds(@NotNull Context context, @BridgeParam @NotNull JsGetGroupMemberIdsParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("kickMember")
    void kickMember(@NotNull Context context, @BridgeParam @NotNull JsGroupKickMemberParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Has the same payload type as getFollowUsers; only the bridged name differs in the signature.
     */
    @BridgeMethod("getFriendUsers")
    void getFriendUsers(@NotNull Context context, @BridgeParam @NotNull JsGetFollowUsersParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("setConversationMute")
    void setConversationMute(@NotNull Context context, @BridgeParam @NotNull JsSetConversationMuteParams params, @NotNull ResultCallback<Object> callback);

    @BridgeMethod("modifyGroupJoinMode")
    void modifyGroupJoinMode(@NotNull Context context, @BridgeParam @NotNull JsGroupModifyGroupJoinMode params, @NotNull ResultCallback<Object> callback);

    /**
     * Takes its own JsBatchGetUserInfoParams rather than the single-user JsGetUserInfoParams.
     */
    @BridgeMethod("batchGetUserInfo")
    void batchGetUserInfo(@NotNull Context context, @BridgeParam @NotNull JsBatchGetUserInfoParams params, @NotNull ResultCallback<Object> callback);

    /**
     * Interface fields are implicitly static and final, so HOLDER is one shared constant. It is
     * set when the interface initializes and points at the same object as Holder.INSTANCE.
     */
    @NotNull
    public static final Holder HOLDER = Holder.INSTANCE;

    /**
     * A class nested in an interface is implicitly static; Holder carries no fields beyond its own
     * singleton and adds no behavior.
     */
    public final class Holder {
        public static final Holder INSTANCE;

        static {
            // The static initializer runs once, on first use of Holder, and creates the single
            // INSTANCE that HOLDER copies.
            INSTANCE = new Holder();
        }

    }
}
