/*
 * Holds a fixed set of bridge method names in a static HashSet, built once when the class loads,
 * alongside one shared instance of the class.
 */
package live.jsbridge;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.SetsKt;

public final class LiveJsAllowedMethods {
    /**
     * The shared instance has no state of its own; the names live only in the static set.
     */
    @NotNull
    public static final LiveJsAllowedMethods instance;
    /**
     * The reference is final, but the HashSet is public and mutable, so any code can add or remove
     * names at runtime.
     */
    @NotNull
    public static final HashSet<String> allowedMethods;

    static {
        instance = new LiveJsAllowedMethods();
        // Lookups through contains use String equality, so only exact, case-sensitive matches
        // count: "toast" matches but "Toast" does not.
        allowedMethods = SetsKt.hashSetOf(new String[]{"getLiveRoomInfo", "dispatchLiveRouter", "notifySendGiftSuccess", "notifySendGiftSuccessV2", "injectCache", "provideCache", "provideTreasureBoxParams", "openLiveProfileCard", "openCustomH5", "openNonImmersiveH5", "queryFollowStatus", "syncWealthGradeStatus", "mockSelfSendGiftEffect", "mockEffectInfo", "openLiveGiftPanel", "sendGiftToGuest", "openCart", "notifyAddFansPriceChanged", "liveRouter", "toast", "closePage", "logger", "liveMerchantBridgeCommand", "enableDismissTouchOutside", "notifyFlowDiversionSettingCompletion", "flowDiversionPayDescriptionConfirmInvite", "startSpecificLineMatch", "acceptLineInvitation", "rejectLineInvitation", "suspendLineInvitation", "openTorbeNorFloatWindow", "startTimeLimitedGiftTask", "tryToCompleteTimeLimitedGiftTask", "getLiveSceneInfo", "navigateToH5", "fetchResourcePath", "sendGiftToAnchor", "quitLive", "followUser", "recruitNotifyJobApplySuccess", "providePhoneInfo", "sendTextComment", "queryWalletBalance", "joinWelviLio", "batchQueryFollowStatus", "batchFetchResourcePath", "changeLivePushNotificationServiceStatus", "recruitEnableRecruiting", "recruitDisableBriefPageShow", "screenShot", "debugLog", "getServerTime", "updateBarrage", "addBarrage", "getWebViewDisplayMode", "changeWebViewDisplayMode"});
    }
}
