/*
 * Builds the playback log record for one QPhoto. build() takes the ad group ordinal and the plc
 * type. It then branches on the media kind: photos that are not videos get a MusicLogInfo with a
 * converted music package, and videos get a VideoLogInfo with a duration. The private helpers turn
 * the photo's Music into a log package and read the duration from fusion info or VideoMeta.
 */
package player.source2;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.feed.FeedAdHelper;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.android.model.music.Music;
import com.kuaishou.android.model.music.MusicType;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.qphotoplayer.VideoDurationReader;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import app.accessors.AccessorReaders;
import app.base2.JsonBuilder;
import app.feed7.FeedUtils;
import app.log.LogBase;
import playerlog.LogInfo;
import playerlog.LogInfoBuilder;
import playerlog.MusicLogInfo;
import playerlog.VideoLogInfo;

import util.text2.StringUtils;

public class PhotoLogInfoBuilder implements LogInfoBuilder {

    public QPhoto photo;

    public PhotoLogInfoBuilder(@NonNull QPhoto photo) {
        if (PatchProxy.applyVoidOneRefs(photo, this, PhotoLogInfoBuilder.class, "1")) {
            return;
        }
        this.photo = photo;
    }

    @Override
    public LogInfo build() {
        Object applyResult = PatchProxy.apply(this, PhotoLogInfoBuilder.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (LogInfo)applyResult;
        }

        // With no advertisement, the UNKNOWN ordinal is used, so the value is always a valid
        // AdGroup ordinal.
        int adGroup = FeedAdHelper.getAdvertisement(photo) != null ?
                FeedAdHelper.getAdvertisement(photo).mAdGroup.ordinal()
                : PhotoAdvertisement.AdGroup.UNKNOWN.ordinal();
        int plcType = photo.getPlcType();
        if (!photo.isVideoType()) {
            Music music = photo.getMusic();
            ClientContent.MusicDetailPackage musicDetailPackage =
                    convertToMusicPackage(music);
            FeedLogCtx feedLogCtx = photo.getFeedLogCtx();
            String expTag = photo.getExpTag();
            // The non-video branch passes a null music package when the photo has no music,
            // because convertToMusicPackage returns null for null input.
            return new MusicLogInfo(5, musicDetailPackage,
                    feedLogCtx,
                    expTag, adGroup, plcType);
        } else {
            long duration;
            duration = getPhotoDuration(photo);
            FeedLogCtx feedLogCtx = photo.getFeedLogCtx();
            String expTag = photo.getExpTag();
            // The video record gets no music package; its third argument is null.
            return new VideoLogInfo(2, duration, null, feedLogCtx, expTag, adGroup, plcType);
        }
    }

    private static ClientContent.MusicDetailPackage convertToMusicPackage(Music music) {
        // This hook is keyed to LogBase.class rather than this class.
        Object applyResult = PatchProxy.applyOneRefs(music, null, LogBase.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (ClientContent.MusicDetailPackage) applyResult;
        }
        if (music == null) {
            return null;
        }
        ClientContent.MusicDetailPackage musicDetailPackage = new ClientContent.MusicDetailPackage();
        musicDetailPackage.categoryId = music.mCategoryId;
        musicDetailPackage.cSource = music.mCSource;
        // emptyIfNull ensures the package gets empty strings rather than nulls for missing text.
        musicDetailPackage.expTag = StringUtils.emptyIfNull(music.mExpTag);
        musicDetailPackage.identity = StringUtils.emptyIfNull(music.mId);
        int adapterPosition = music.mViewAdapterPosition;
        // A positive adapter position wins; otherwise the stored index is used. For example,
        // position 0 with index 4 gives 4, and position 7 gives 7.
        musicDetailPackage.index = adapterPosition <= 0 ? music.index : adapterPosition;
        musicDetailPackage.llsid = StringUtils.emptyIfNull(music.mLlsid);
        musicDetailPackage.name = StringUtils.emptyIfNull(music.getDisplayName());
        MusicType musicType = music.mType;
        // When there is no type, the type field keeps its default.
        if (musicType != null) {
            musicDetailPackage.type = StringUtils.emptyIfNull(String.valueOf(musicType.mValue));
        }
        // params is only set when a recommend reason exists, as a JSON object with the single key
        // reco_reason.
        if (!StringUtils.isEmpty(music.mRecommendReason)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.add("reco_reason", music.mRecommendReason);
            musicDetailPackage.params = jsonBuilder.build();
        }
        return musicDetailPackage;
    }

    private static long getPhotoDuration(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).longValue();
        }
        // Fusion videos read mDuration from the feed fusion info. All other videos read it from
        // VideoMeta through VideoDurationReader.
        return photo.isFusionVideo()
                ? FeedUtils.getFeedFusionInfo(photo.getEntity()).mDuration
                : AccessorReaders.getLong(photo.getEntity(), VideoMeta.class, VideoDurationReader.INSTANCE);
    }
}
