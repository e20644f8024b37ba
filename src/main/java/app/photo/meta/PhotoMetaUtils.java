/*
 * Static helpers for photo and video models: a null-tolerant private flag on PhotoMeta, decoding
 * Base64 protobuf bytes into DisplayOptions, converting a magic-emoji EvdeLia into a
 * MagicFaceMeta.Info message, and choosing the playback URLs of a VideoMeta. isValid relies on
 * getMainCdnUrls, which prefers the URLs in the media manifest over the plain video URL list. The
 * methods that call PatchProxy let it supply the result before their own body runs. The class
 * keeps no state; each call works only on its arguments.
 */
package app.photo.meta;

import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.DownloadPipeline;
import com.velbeno.utility.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import evdelia.IconTipMsg;
import evdelia.VoteConfig;

import protos.DisplayOptions;
import protos.MagicFaceMeta;

import util.text2.StringUtils;

public final class PhotoMetaUtils {
    /**
     * A null meta counts as not private.
     */
    public static boolean isPrivate(PhotoMeta photoMeta) {
        return photoMeta != null && photoMeta.mIsPrivate;
    }

    /**
     * A null meta is ignored with no error.
     */
    public static void setPrivate(PhotoMeta photoMeta, boolean isPrivate) {
        if (photoMeta != null) {
            photoMeta.mIsPrivate = isPrivate;
        }
    }

    /**
     * Null or empty text gives null, and bytes that protobuf cannot parse also give null after the
     * stack trace is printed. Text that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException, which this method does not catch.
     */
    public static DisplayOptions parseFromBase64(String base64) {
        Object applyOneRefs = PatchProxy.applyOneRefs(base64, null, PhotoMetaUtils.class, "25");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DisplayOptions) applyOneRefs;
        }
        if (StringUtils.isEmpty(base64)) {
            return null;
        }
        // NO_WRAP decodes the input as a single line with no line breaks.
        byte[] decode = Base64.decode(base64, Base64.NO_WRAP);
        DisplayOptions displayOptions = new DisplayOptions();
        try {
            MessageNano.mergeFrom(displayOptions, decode);
            return displayOptions;
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Copies a EvdeLia into a MagicFaceMeta.Info, and evdeLia must be non-null. It also writes
     * evdeLia.mGroupId, so the caller's object is changed.
     */
    public static MagicFaceMeta.Info toEvdeLiaMeta(@NonNull MagicEmoji.EvdeLia evdeLia, long start, long end, String extra) {
        // The four-argument proxy is consulted only when isSupport reports support for this class.
        if (PatchProxy.isSupport(PhotoMetaUtils.class)) {
            Object applyFourRefs = PatchProxy.applyFourRefs(evdeLia, start, end, extra, null, PhotoMetaUtils.class, "6");
            if (applyFourRefs != PatchProxyResult.class) {
                return (MagicFaceMeta.Info) applyFourRefs;
            }
        }
        MagicFaceMeta.Info info = new MagicFaceMeta.Info();
        // An empty group id falls back to the id; for example, mGroupId "" with mId "12" becomes
        // "12", and groupId below becomes 12.
        if (StringUtils.isEmpty(evdeLia.mGroupId)) {
            evdeLia.mGroupId = StringUtils.emptyIfNull(evdeLia.mId);
        }
        info.name = StringUtils.emptyIfNull(evdeLia.mName);
        info.id = StringUtils.emptyIfNull(evdeLia.mId);
        info.resourceType = String.valueOf(evdeLia.mResourceType);
        info.image = StringUtils.emptyIfNull(evdeLia.mImage);
        // If the conversion throws, the failure is only logged and imageUrls keeps the message
        // default.
        try {
            info.imageUrls = CDNUrl.toJsonArray(evdeLia.mImages).toString();
        } catch (Exception e) {
            Log.warn("PhotoMetaUtils", "evdeLia.mImages e:" + e.getMessage());
        }
        Log.debug("PhotoMetaUtils", "transformEvdeLia magicEmoji.imageUrls: " + info.imageUrls);
        info.resource = StringUtils.emptyIfNull(evdeLia.mResource);
        info.activityId = StringUtils.emptyIfNull(evdeLia.getActivityId());
        // Text that does not parse as an int gives -1. Examples: "abc", an out-of-range
        // "9999999999", or "" when both mGroupId and mId were empty.
        try {
            info.groupId = Integer.valueOf(evdeLia.mGroupId);
        } catch (NumberFormatException e) {
            info.groupId = -1;
        }
        info.columnIndex = evdeLia.mColumnIndex;
        info.rowIndex = evdeLia.mRowIndex;
        info.requestId = StringUtils.emptyIfNull(evdeLia.mRequestId);
        IconTipMsg iconTipMsg = evdeLia.mEvdeLiaIconTipMsg;
        // Without a tip message the strategy id is an empty string.
        info.strategyId = iconTipMsg != null ? String.valueOf(iconTipMsg.mStrategyId) : "";
        info.start = start;
        info.end = end;
        try {
            info.resourceUrls = CDNUrl.toJsonArray(evdeLia.mResources).toString();
        } catch (Exception e) {
            Log.warn("PhotoMetaUtils", "evdeLia.mResources e:" + e.getMessage());
        }
        // A LOOKUP config fills lookupSeek with type 3. Any other config overwrites seekValue,
        // seekType and seekState, so when there are several non-LOOKUP configs, the one visited
        // last in HashMap order decides the result.
        HashMap<MagicEmoji.SeekBarType, MagicEmoji.SeekBarConfig> seekBarConfigs = evdeLia.getSeekBarConfigs();
        if (seekBarConfigs != null) {
            for (MagicEmoji.SeekBarConfig seekBarConfig : seekBarConfigs.values()) {
                if (seekBarConfig.getType() == MagicEmoji.SeekBarType.LOOKUP) {
                    // two decimals, rounding mode 5 is ROUND_HALF_DOWN
                    double doubleValue = new BigDecimal(seekBarConfig.getValue()).setScale(2, 5).doubleValue();
                    if (!Double.isNaN(doubleValue)) {
                        MagicFaceMeta.Info.Seek seek = new MagicFaceMeta.Info.Seek();
                        info.lookupSeek = seek;
                        seek.value = (float) doubleValue;
                        seek.type = 3;
                        // State 2 means enabled and 1 means disabled.
                        seek.state = seekBarConfig.isEnabled() ? 2 : 1;
                    }
                } else {
                    double doubleValue2 = new BigDecimal(seekBarConfig.getValue()).setScale(2, 5).doubleValue();
                    if (!Double.isNaN(doubleValue2)) {
                        info.seekValue = (float) doubleValue2;
                        // The stored type is the enum ordinal, so reordering SeekBarType changes
                        // the value written for the same type.
                        info.seekType = seekBarConfig.getType().ordinal();
                        info.seekState = seekBarConfig.isEnabled() ? 2 : 1;
                    }
                }
            }
        }
        // hasExtra is false for both null and empty extra, and extra itself is never null in the
        // message.
        info.hasExtra = !StringUtils.isEmpty(extra);
        info.extra = StringUtils.emptyIfNull(extra);
        info.tag = StringUtils.emptyIfNull(evdeLia.mTag);
        info.magicUserInfo = StringUtils.emptyIfNull(evdeLia.mMagicUserInfo);
        DownloadPipeline downloadPipeline = evdeLia.mWishMagicInfo;
        if (downloadPipeline != null) {
            // The array has one Wish for each detail entry, in list order, and each title and
            // content is copied with null replaced by an empty string.
            info.wishes = new MagicFaceMeta.Info.Wish[downloadPipeline.mWishMagicDetailInfos.size()];
            for (int i = 0; i < evdeLia.mWishMagicInfo.mWishMagicDetailInfos.size(); i++) {
                DownloadPipeline.WishDetail wishDetail = evdeLia.mWishMagicInfo.mWishMagicDetailInfos.get(i);
                MagicFaceMeta.Info.Wish wish = new MagicFaceMeta.Info.Wish();
                wish.content = StringUtils.emptyIfNull(wishDetail.mContent);
                wish.isManual = wishDetail.mIsManual;
                wish.title = StringUtils.emptyIfNull(wishDetail.mTitle);
                info.wishes[i] = wish;
            }
        }
        if (evdeLia.mActivityCount != null) {
            info.activity = new MagicFaceMeta.Info.Activity();
            // Both the object id and the count come from the same getInfo() result of the activity
            // count.
            info.activity.objectId = evdeLia.mActivityCount.getInfo().objectID;
            info.activity.count = evdeLia.mActivityCount.getInfo().countor;
        }
        if (evdeLia.mVoteConfig != null) {
            MagicFaceMeta.Info.Vote vote = new MagicFaceMeta.Info.Vote();
            VoteConfig voteConfig = evdeLia.mVoteConfig;
            vote.isAdded = voteConfig.mIsAdded;
            vote.question = StringUtils.emptyIfNull(voteConfig.mQuestion);
            VoteConfig voteConfig2 = evdeLia.mVoteConfig;
            String[] options = voteConfig2.mOptions;
            // Null options or positions become empty arrays, so the vote message holds no null
            // arrays.
            if (options == null) {
                options = new String[0];
            }
            vote.options = options;
            float[] position = voteConfig2.mPosition;
            if (position == null) {
                position = new float[0];
            }
            vote.position = position;
            info.vote = vote;
        }
        return info;
    }

    /** The video's CDN urls; null without a video meta. */
    public static CDNUrl[] getCdnUrls(VideoMeta meta) {
        return meta == null ? null : meta.mVideoUrls;
    }

    /**
     * The urls of the video's media manifest, each representation's backup urls in turn; the CDN
     * urls when there is no manifest.
     */
    public static CDNUrl[] getMainCdnUrls(VideoMeta meta) {
        if (meta == null) {
            return null;
        }
        // A manifest with no representations falls back to the plain video URLs, the same result
        // as having no manifest.
        if (meta.mMediaManifest == null || meta.mMediaManifest.mRepresentations.isEmpty()) {
            return meta.mVideoUrls;
        }
        List<CDNUrl> urls = new ArrayList<>();
        for (KwaiManifest.Representation representation : meta.mMediaManifest.mRepresentations) {
            for (String url : representation.mUrls) {
                // Each URL gets an empty CDN name; two representations with two URLs each give
                // four entries, in representation order.
                urls.add(new CDNUrl("", url));
            }
        }
        return urls.toArray(new CDNUrl[0]);
    }

    /** A video meta is valid when it gives at least one url to play. */
    public static boolean isValid(VideoMeta meta) {
        CDNUrl[] urls = getMainCdnUrls(meta);
        // A null meta gives false. A manifest whose representations all list no URLs also gives
        // false, even when mVideoUrls is not empty, because the manifest path returns an empty
        // array.
        return urls != null && urls.length > 0;
    }
}
