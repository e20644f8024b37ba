/*
 * Declares relationship-list bridge calls whose behavior an implementation supplies. Four of them
 * (syncFollowUsers, updateFollowUsers, deleteRedDot and updateCacheRemarkName) take no
 * ResultCallback, so they cannot hand a result back. Three take a GifshowActivity instead of an
 * Activity.
 */
package social;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import app.bridge13.BridgeContext;
import bridge.Bridge;
import app.bridge6.ResultCallback;
import socialmodel.AliasQuery;
import socialmodel.DeleteRedDotParams;
import socialmodel.EditRemarkParams;
import socialmodel.FollowUsersSyncParams;
import socialmodel.RelationSlideParams;
import socialmodel.RemoveFansParams;
import socialmodel.SearchFollowUsersParams;
import socialmodel.SearchFriendParams;
import socialmodel.TietieChatParams;
import socialmodel.UpdateFollowUsersParams;

/**
 * 关系链相关接口
 */
public interface SocialContactJsBridge extends Bridge {

    /**
     * The only method here that takes both a BridgeContext and an Activity without a callback.
     */
    @BridgeMethod(value = "syncFollowUsers")
    void syncFollowUsers(BridgeContext bridgeContext, Activity activity, @BridgeParam FollowUsersSyncParams syncParams);

    @BridgeMethod(value = "updateFollowUsers")
    void updateFollowUsers(BridgeContext bridgeContext, @BridgeParam UpdateFollowUsersParams updateParams);

    /**
     * Like updateFollowUsers, takes only a BridgeContext and a params object.
     */
    @BridgeMethod(value = "deleteRedDot")
    void deleteRedDot(BridgeContext bridgeContext, @BridgeParam DeleteRedDotParams removeParams);

    /**
     * The two search calls share this shape: a BridgeContext, a params object and a
     * ResultCallback, with no Activity.
     */
    @BridgeMethod(value = "searchFollowUsers")
    void searchFollowUsers(BridgeContext bridgeContext, @BridgeParam SearchFollowUsersParams searchParams, ResultCallback<Object> resultCallback );

    @BridgeMethod(value = "searchFriendUsers")
    void searchFriendUsers(BridgeContext bridgeContext, @BridgeParam SearchFriendParams searchParams, ResultCallback<Object> resultCallback );

    @BridgeMethod(value = "removeFans")
    void removeFans(Activity activity, @BridgeParam RemoveFansParams removeParams, ResultCallback<Object> resultCallback);

    /**
     * Marked forceMainThread, like editRemarkName and pullTietieChatPanel; no other method in this
     * interface has the flag.
     */
    @BridgeMethod(value="followFansListSettings", forceMainThread = true)
    void followFansListSettings(Activity activity, ResultCallback<Object> resultCallback);

    /**
     * Needs a GifshowActivity rather than a plain Activity, like openRelationJalraTra and
     * pullTietieChatPanel.
     */
    @BridgeMethod(value = "editRemarkName", forceMainThread = true)
    void editRemarkName(BridgeContext bridgeContext, GifshowActivity activity,
                        @BridgeParam EditRemarkParams jsparam, ResultCallback<Object> callback);

    @BridgeMethod(value = "getAliasByUserIds")
    void getAliasByUserIds(Activity activity, @BridgeParam AliasQuery jsParams, ResultCallback<Object> socialAliasInfoResultCallback);

    @BridgeMethod(value = "syncFollowsFansPrivacy")
    void syncFollowsFansPrivacy(Activity activity, ResultCallback<Object> callback);

    /**
     * Takes a GifshowActivity but, unlike the other two such methods, is not marked
     * forceMainThread.
     */
    @BridgeMethod(value = "openRelationJalraTra")
    void openRelationJalraTra(GifshowActivity activity, @BridgeParam RelationSlideParams slideParam, ResultCallback<Object> resultCallback);

    @BridgeMethod(value = "getContactInfo")
    void getContactInfo(Activity activity, ResultCallback<Object> contactCallback);

    /**
     * Both strings are bound by the explicit names userId and remarkName rather than through a
     * params object, and there is no callback.
     */
    @BridgeMethod(value = "updateCacheRemarkName")
    void updateCacheRemarkName(@BridgeParam(value = "userId") String userId,
                               @BridgeParam(value = "remarkName") String remarkName);

    /**
     * Needs a BridgeContext as well as a GifshowActivity, matching the parameter layout of
     * editRemarkName.
     */
    @BridgeMethod(value = "pullTietieChatPanel", forceMainThread = true)
    void pullTietieChatPanel(BridgeContext bridgeContext, GifshowActivity activity,
                             @BridgeParam TietieChatParams params, ResultCallback<Object> callback);

    /**
     * Takes only an Activity and a callback, like getContactInfo and syncFollowsFansPrivacy.
     */
    @BridgeMethod(value = "hideNewJoinFriendsPoint")
    void hideNewJoinFriendsPoint(Activity activity, ResultCallback<Object> callback);
}
