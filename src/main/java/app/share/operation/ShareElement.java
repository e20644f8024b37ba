/*
 * Models share panel elements as immutable pairs of an id and an action URL, with value equality
 * over both fields, plus a fixed set of public constants. ShareElementPresets, reached through
 * Companion, hands out two of those constants. equals, hashCode and toString each let PatchProxy
 * answer first and fall back to field-based logic.
 */
package app.share.operation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareElement {
    /**
     * id and actionUrl are never null: the constructor rejects null before assigning them.
     */
    public final @NotNull String id;
    public final @NotNull String actionUrl;

    public final @NotNull String getActionUrl() {
        return this.actionUrl;
    }

    public final @NotNull String getId() {
        return this.id;
    }

    /**
     * Holds no state and is reached through Companion. Its getters return the shared PLAYER_HOLDER
     * and EDIT_PHOTO instances, so callers get the same objects each time, not new ones.
     */
    public static final class ShareElementPresets {
        public ShareElementPresets() {
        }

        public final @NotNull ShareElement getPlayerHolder() {
            return ShareElement.PLAYER_HOLDER;
        }

        public final @NotNull ShareElement getEditPhoto() {
            return ShareElement.EDIT_PHOTO;
        }

        /**
         * Used by Companion below with a null marker; the marker is ignored.
         */
        public ShareElementPresets(DefaultConstructorMarker marker) {
        }
    }

    public ShareElement(@org.jetbrains.annotations.NotNull String id, @org.jetbrains.annotations.NotNull String actionUrl) {
        // Intrinsics throws on a null argument before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.id = id;
        this.actionUrl = actionUrl;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        // A patch result is used whenever it differs from the PatchProxyResult.class sentinel;
        // otherwise the normal comparison runs.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareElement.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareElement)) {
            return false;
        }
        ShareElement element = (ShareElement) obj;
        // Both strings must match. Two separately built elements with the same id and actionUrl
        // are therefore equal, so callers can compare with equals rather than identity.
        if (!Intrinsics.areEqual(this.id, element.id) || !Intrinsics.areEqual(this.actionUrl, element.actionUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Object apply = PatchProxy.apply(this, ShareElement.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // For IM, "IM".hashCode() is 2340 and "im".hashCode() is 3364, giving 2340 * 31 + 3364 =
        // 75904. Larger values wrap on int overflow. Equal elements always produce equal hashes.
        return (this.id.hashCode() * 31) + this.actionUrl.hashCode();
    }

    @Override // java.lang.Object
    public @org.jetbrains.annotations.NotNull String toString() {
        Object apply = PatchProxy.apply(this, ShareElement.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // IM prints as ShareElement(id=IM, actionUrl=im).
        return "ShareElement(id=" + this.id + ", actionUrl=" + this.actionUrl + ')';
    }

    /**
     * Companion is created before the constants below. Its getters read PLAYER_HOLDER and
     * EDIT_PHOTO only when called, so this order does not leave them null.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElementPresets Companion = new ShareElementPresets(null);
    /**
     * Each constant pairs an upper-case id with a camel-case action string, and a panel element is
     * matched by both together.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElement IM = new ShareElement("IM", "im");
    /**
     * The action string here is placeholder, which differs in form from the id PLAYER_HOLDER.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElement PLAYER_HOLDER = new ShareElement("PLAYER_HOLDER", "placeholder");

    /**
     * Elements with a DISABLE, CLOSE or similar variant, such as DOWNLOAD and DOWNLOAD_DISABLE,
     * are separate constants with distinct ids and action strings.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElement COPY_LINK = new ShareElement("COPY_LINK", "copyLink");
    public static final @org.jetbrains.annotations.NotNull ShareElement FACE_TO_FACE_QRCODE = new ShareElement("FACE_TO_FACE_QRCODE", "faceToFaceQRCode");
    public static final @org.jetbrains.annotations.NotNull ShareElement MOMENT = new ShareElement("MOMENT", "moment");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_SAME_FRAME = new ShareElement("PHOTO_SAME_FRAME", "photoSameFrame");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_FOLLOW_SHOOT = new ShareElement("PHOTO_FOLLOW_SHOOT", "photoFollowShoot");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_CHORUS = new ShareElement("PHOTO_CHORUS", "photoChorus");
    public static final @org.jetbrains.annotations.NotNull ShareElement VIDEO_RECREATION = new ShareElement("VIDEO_RECREATION", "videoReCreation");
    public static final @org.jetbrains.annotations.NotNull ShareElement VIDEO_DISABLE_RECREATION = new ShareElement("VIDEO_DISABLE_RECREATION", "videoDisableReCreation");
    public static final @org.jetbrains.annotations.NotNull ShareElement DOWNLOAD = new ShareElement("DOWNLOAD", "download");
    public static final @org.jetbrains.annotations.NotNull ShareElement DOWNLOAD_DISABLE = new ShareElement("DOWNLOAD_DISABLE", "downloadDisable");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_SET_QUALITY = new ShareElement("PHOTO_SET_QUALITY", "photoSetQuality");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_REWARDV2 = new ShareElement("PHOTO_REWARDV2", "photoRewardv2");
    public static final @org.jetbrains.annotations.NotNull ShareElement THANOS_PHOTO_ALLOW_REWARD_OPEN = new ShareElement("THANOS_PHOTO_ALLOW_REWARD_OPEN", "thanosPhotoAllowRewardOpen");
    public static final @org.jetbrains.annotations.NotNull ShareElement THANOS_PHOTO_ALLOW_REWARD_CLOSE = new ShareElement("THANOS_PHOTO_ALLOW_REWARD_CLOSE", "thanosPhotoAllowRewardClose");
    public static final @org.jetbrains.annotations.NotNull ShareElement WALL_PAPER_ENTRANCE = new ShareElement("WALL_PAPER_ENTRANCE", "wallPaperEntrance");
    public static final @org.jetbrains.annotations.NotNull ShareElement FANS_TOP = new ShareElement("FANS_TOP", "fansTop");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_COLLECT = new ShareElement("PHOTO_COLLECT", "photoCollect");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_COLLECTED = new ShareElement("PHOTO_COLLECTED", "photoCollected");
    public static final @org.jetbrains.annotations.NotNull ShareElement FANS_TOP_OTHER = new ShareElement("FANS_TOP_OTHER", "fansTopOther");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_MUSIC = new ShareElement("PHOTO_MUSIC", "photoMusic");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_QUESTION = new ShareElement("PHOTO_QUESTION", "photoQuestion");
    public static final @org.jetbrains.annotations.NotNull ShareElement AUTHOR_UNFOLLOW = new ShareElement("AUTHOR_UNFOLLOW", "authorUnfollow");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_INFORM = new ShareElement("PHOTO_INFORM", "photoInform");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_DISLIKE = new ShareElement("PHOTO_DISLIKE", "photoDislike");
    public static final @org.jetbrains.annotations.NotNull ShareElement AUTHOR_BLACK = new ShareElement("AUTHOR_BLACK", "authorBlack");
    public static final @org.jetbrains.annotations.NotNull ShareElement PLAY_FEEDBACK = new ShareElement("PLAY_FEEDBACK", "playFeedback");
    public static final @org.jetbrains.annotations.NotNull ShareElement LIVE_REPORT = new ShareElement("LIVE_REPORT", "liveReport");
    public static final @org.jetbrains.annotations.NotNull ShareElement LIVE_PROMOTION = new ShareElement("LIVE_PROMOTION", "livePromotion");
    public static final @org.jetbrains.annotations.NotNull ShareElement LIVE_STREAM_FRAGMENT = new ShareElement("LIVE_STREAM_FRAGMENT", "liveStreamFragment");
    public static final @org.jetbrains.annotations.NotNull ShareElement LIVE_SHARE_FOLLOWER = new ShareElement("LIVE_SHARE_FOLLOWER", "liveShareFollower");
    public static final @org.jetbrains.annotations.NotNull ShareElement SHARE_HISTORY = new ShareElement("SHARE_HISTORY", "shareHistory");
    /**
     * Holds the same id and actionUrl as PHOTO_DISLIKE, so equals and hashCode treat the two as
     * one element even though they are distinct objects.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_DISLIKE_ALT = new ShareElement("PHOTO_DISLIKE", "photoDislike");
    public static final @org.jetbrains.annotations.NotNull ShareElement EDIT_PHOTO = new ShareElement("EDIT_PHOTO", "editPhoto");
    public static final @org.jetbrains.annotations.NotNull ShareElement CHANGE_TO_PUBLIC = new ShareElement("CHANGE_TO_PUBLIC", "changeToPublic");
    public static final @org.jetbrains.annotations.NotNull ShareElement CHANGE_TO_PRIVATE = new ShareElement("CHANGE_TO_PRIVATE", "changeToPrivate");
    public static final @org.jetbrains.annotations.NotNull ShareElement DELETE_PHOTO = new ShareElement("DELETE_PHOTO", "deletePhoto");
    public static final @org.jetbrains.annotations.NotNull ShareElement QUALITY_FEEDBACK = new ShareElement("QUALITY_FEEDBACK", "qualityFeedback");
    public static final @org.jetbrains.annotations.NotNull ShareElement ALLOW_DOWNLOAD = new ShareElement("ALLOW_DOWNLOAD", "allowDownload");
    public static final @org.jetbrains.annotations.NotNull ShareElement DENY_DOWNLOAD = new ShareElement("DENY_DOWNLOAD", "denyDownload");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_SET_TOP = new ShareElement("PHOTO_SET_TOP", "photoSetTop");
    public static final @org.jetbrains.annotations.NotNull ShareElement PHOTO_CANCEL_TOP = new ShareElement("PHOTO_CANCEL_TOP", "photoCancelTop");
    public static final @org.jetbrains.annotations.NotNull ShareElement COMMENT_ALLOW_FRIEND = new ShareElement("COMMENT_ALLOW_FRIEND", "commentAllowFriend");
    public static final @org.jetbrains.annotations.NotNull ShareElement COMMENT_ALLOW_ANYONE = new ShareElement("COMMENT_ALLOW_ANYONE", "commentAllowAnyone");
    public static final @org.jetbrains.annotations.NotNull ShareElement FRIENDS_TAB_REMOVE = new ShareElement("FRIENDS_TAB_REMOVE", "friendsTabRemove");
    /**
     * The action string viewLater is not derived from the id, so code that needs the action string
     * must read actionUrl.
     */
    public static final @org.jetbrains.annotations.NotNull ShareElement PLAYER_PORTRAIT_VIEW_LATER = new ShareElement("PLAYER_PORTRAIT_VIEW_LATER", "viewLater");


}
