/*
 * Builds a VideoContext from a QPhoto and offers helpers for the photo's download info and
 * download errors. The async path runs buildVideoContextAsync, then fetchCompleteMagics, which
 * gathers the photo's simple face ids, loads EvdeLiaService and fetches the full faces through
 * MagicFetchMapper, then buildVideoContext. On any upstream error, VideoContextOnError builds the
 * context again with no complete faces. Most methods first call PatchProxy: when that returns
 * anything other than PatchProxyResult.class, the value is returned and the body is skipped. The
 * class keeps no state apart from the log TAG.
 */
package app.magic;

import com.kuaishou.android.model.mix.SameFrameInfo;
import com.kuaishou.android.model.music.Music;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.MagicEmoji;
import com.velbeno.gifshow.model.SimpleEvdeLia;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.photo.download.task.exception.NoSpaceException;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.gifshow.util.SameFrameExt;

import net.sydalor.ApiResponse2;

import magic.player.EvdeLiaService;

import io.reactivex.Observable;

import app.base2.VideoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

import app.photo.model.FlashTemplate;

import app.proto.EditProto;
import app.proto.MusicProto;
import app.proto.PhotoProto;
import app.proto.VideoContextInfo;

import org.jetbrains.annotations.NotNull;

import util.text2.StringUtils;

import download.listener.DownloadListener;

import logging.ClientLogger;

import plugin3.ServiceLocator;

import app.data.gson.GsonConfig;

import settings.LocalSettings;

import app.photo.meta.PhotoMetaUtils;

import app.download.api.PhotoDownloadApi;

public class MagicVideoContextBuilder {
    /**
     * Log tag for every ClientLogger call in this class; CompleteMagicErrorHandler uses it as
     * well.
     */
    public static final String TAG;

    static {
        TAG = "i";
    }

    /**
     * Asks the PhotoDownloadApi from ServiceLocator for the photo's download info, passing the
     * photo id and the current user's id; the Observable comes straight from that API.
     */
    public static Observable<ApiResponse2<DownloadPhotoInfoResponse>> fetchDownloadInfo(QPhoto qPhoto) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, (Object) null, MagicVideoContextBuilder.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return ((PhotoDownloadApi) ServiceLocator.get(-258426948)).getDownloadInfo(qPhoto.getPhotoId(), QCurrentUser.ME.getId(), "detailMock", (String) null, 0);
    }

    /**
     * The name is the encoded photo id plus ".mp4": if StringUtils.encode gives "X", the result is
     * "X.mp4".
     */
    public static String getDownloadFileName(QPhoto photo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photo, (Object) null, MagicVideoContextBuilder.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        return StringUtils.encode(photo.getPhotoId()) + ".mp4";
    }

    /**
     * Returns null, not an empty Observable, when nothing usable is cached, so callers must
     * null-check. That covers the viewer's own photo, a missing or empty "downloadInfo" extra, a
     * denied download, and a watermarked download with no URLs. Malformed JSON makes Gson throw.
     */
    public static Observable<ApiResponse2<DownloadPhotoInfoResponse>> getCachedDownloadInfo(QPhoto photo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photo, (Object) null, MagicVideoContextBuilder.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        String downloadInfo = (String) photo.getPhotoMeta().mExtraMap.getExtra("downloadInfo");
        if (photo.isMine() || StringUtils.isEmpty(downloadInfo)) {
            return null;
        }
        DownloadPhotoInfoResponse downloadPhotoInfoResponse = GsonConfig.GSON.fromJson(downloadInfo, DownloadPhotoInfoResponse.class);
        // Trace: deny false, mNotNeedWaterMark false and both URL lists null gives null; with
        // mNotNeedWaterMark true the info passes even with no URLs.
        if (downloadPhotoInfoResponse.mPhotoDownloadDeny || (!downloadPhotoInfoResponse.mNotNeedWaterMark && downloadPhotoInfoResponse.mDownloadUrls == null && downloadPhotoInfoResponse.mVideoUrls == null)) {
            return null;
        }
        ClientLogger.get().info(TAG, "getDownloadInfoFromCache: " + downloadInfo);
        // Wraps the cached info in an ApiResponse2 with result 1 and empty or zero values for the
        // rest, so the return type matches fetchDownloadInfo.
        return Observable.just(new ApiResponse2(downloadPhotoInfoResponse, 1, "", "", 0L, 0L, null, null, 0L, null, false, null));
    }

    /**
     * An error from the fetch or the build is replaced by VideoContextOnError, which rebuilds from
     * the photo with null complete faces, so the photo's simple faces are used instead.
     */
    public static Observable<VideoContext> buildVideoContextAsync(@NotNull QPhoto photo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photo, (Object) null, MagicVideoContextBuilder.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return fetchCompleteMagics(photo).map((Function<List, VideoContext>) completeMagicFaces -> buildVideoContext(photo, completeMagicFaces)).onErrorResumeNext(new VideoContextOnError(photo));
    }

    /**
     * Here PatchProxy answers with a boolean: true means the call was handled. A null listener is
     * ignored; code -30007 reports a NoSpaceException, and any other code reports a null error.
     */
    public static void notifyDownloadError(DownloadListener listener, int errorCode) {
        if (PatchProxy.applyVoidObjectInt(MagicVideoContextBuilder.class, "8", null, listener, errorCode)) {
            return;
        }
        if (listener != null) {
            if (errorCode == -30007) {
                listener.onError(new NoSpaceException());
            } else {
                listener.onError(null);
            }
        }
    }

    /**
     * Unlike notifyDownloadError, the code mapped to NoSpaceException here is -28; any other code
     * gives a plain Throwable carrying the message.
     */
    public static Throwable createDownloadError(String message, int errorCode) {
        Object applyObjectInt = PatchProxy.applyObjectInt(MagicVideoContextBuilder.class, "12", null, message, errorCode);
        if (applyObjectInt != PatchProxyResult.class) {
            return (Throwable) applyObjectInt;
        }
        if (errorCode == -28) {
            return new NoSpaceException();
        }
        return new Throwable(message);
    }

    /**
     * With no simple faces it emits an empty list at once and never loads the service. Otherwise
     * the mId of each simple face is collected in order and passed to MagicFetchMapper once
     * EvdeLiaService has loaded with SILENT_IMMEDIATE.
     */
    private static Observable fetchCompleteMagics(@NotNull QPhoto photo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(photo, (Object) null, MagicVideoContextBuilder.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        if (photo.getMagicFaces() == null || photo.getMagicFaces().isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        ArrayList arrayList = new ArrayList();
        for (SimpleEvdeLia simpleEvdeLia : photo.getMagicFaces()) {
            arrayList.add(simpleEvdeLia.mId);
        }
        ClientLogger.get().info(TAG, "getCompleteMagics");
        return VideoLoader.loadVideo(EvdeLiaService.class, LoadPolicy.SILENT_IMMEDIATE).flatMapObservable(new MagicFetchMapper(arrayList));
    }

    /**
     * Shared by the async path and the error fallback. It fills the user and photo ids, the magic
     * faces, the music, the same-frame meta and the flash template, then clears hidden user info
     * and the template when transcoding of hidden info is disabled.
     */
    public static VideoContext buildVideoContext(@NotNull QPhoto photo, List<MagicEmoji.EvdeLia> completeMagicFaces) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(photo, completeMagicFaces, (Object) null, MagicVideoContextBuilder.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (VideoContext) applyTwoRefs;
        }
        ClientLogger.get().info(TAG, "buildVideoContext");
        VideoContext videoContext = new VideoContext();
        VideoContextInfo contextInfo = videoContext.info;
        PhotoProto.PhotoInfo photoInfo = new PhotoProto.PhotoInfo();
        // photoInfo has to be attached before its photoIdInfo is set, because later steps reach it
        // through contextInfo.photo.
        contextInfo.photo = photoInfo;
        photoInfo.photoIdInfo = new PhotoProto.PhotoIdInfo();
        contextInfo.user.userId = photo.getUserId();
        // A null photo id is stored as an empty string.
        contextInfo.photo.photoIdInfo.photoId = StringUtils.emptyIfNull(photo.getPhotoId());
        // Complete faces win. Otherwise the photo's simple faces are converted with toEvdeLia.
        // With neither, no magic faces are set.
        if (completeMagicFaces == null || completeMagicFaces.isEmpty()) {
            if (!(photo.getMagicFaces() == null || photo.getMagicFaces().isEmpty())) {
                // blockingGet runs on the calling thread; over an in-memory list it completes at
                // once, so the map call does not wait on I/O.
                videoContext.setMagicFaces((List) Observable.fromIterable(photo.getMagicFaces()).map(SimpleEvdeLia::toEvdeLia).toList().blockingGet(), null, EvdeLiaFilter.INSTANCE, null, false);
            }
        } else {
            videoContext.setMagicFaces(completeMagicFaces, null, EvdeLiaFilter.INSTANCE, null, false);
        }
        // The music is turned into a MusicProto.MusicInfo inline, with its own PatchProxy check
        // against PhotoMetaUtils; a non-default result from that check replaces the conversion.
        if (photo.getMusic() != null) {
            EditProto.EditInfo editInfo = contextInfo.editInfo;
            Class<PhotoMetaUtils> utilsClass = PhotoMetaUtils.class;
            Music music = photo.getMusic();
            long usedStart = photo.getMusic().mUsedStart;
            long usedDuration = photo.getMusic().mUsedDuration;
            Object applyMusic = PatchProxy.applyObjectLongLong(utilsClass, "9", null, music, usedStart, usedDuration);
            MusicProto.MusicInfo musicInfo;
            if (applyMusic != PatchProxyResult.class) {
                musicInfo = (MusicProto.MusicInfo) applyMusic;
            } else {
                musicInfo = new MusicProto.MusicInfo();
                musicInfo.id = StringUtils.emptyIfNull(music.mId);
                musicInfo.name = StringUtils.emptyIfNull(music.mName);
                musicInfo.url = StringUtils.emptyIfNull(music.mUrl);
                musicInfo.artist = StringUtils.emptyIfNull(music.mArtist);
                // mType is read without a null check, so a music with no type throws a
                // NullPointerException and the build fails.
                musicInfo.type = music.mType.mValue;
                musicInfo.categoryId = music.mCategoryId;
                // The larger value is kept. usedStart and usedDuration are read from the same
                // music, so the part of the track the video uses is unchanged.
                musicInfo.usedStart = Math.max(music.mUsedStart, usedStart);
                musicInfo.usedDuration = Math.max(music.mUsedDuration, usedDuration);
                musicInfo.expTag = StringUtils.emptyIfNull(music.mExpTag);
                musicInfo.index = music.index;
                musicInfo.llsid = StringUtils.emptyIfNull(music.mLlsid);
                musicInfo.ussid = StringUtils.emptyIfNull(music.mUssid);
                musicInfo.aiRapStyle = StringUtils.emptyIfNull(music.mAiRapStyle);
                musicInfo.tagSourcePhotoId = StringUtils.emptyIfNull(music.mTagSourcePhotoId);
            }
            editInfo.music = musicInfo;
        }
        SameFrameInfo sameFrameInfo = photo.getSameFrameInfo();
        if (sameFrameInfo != null) {
            contextInfo.photo.sameFrame = new PhotoProto.SameFrameMeta();
            // Example: allowed with depth 2 stores 2; not allowed with depth 2 stores 0, so no
            // further same-frame depth is offered.
            if (!sameFrameInfo.mAllowSameFrame) {
                contextInfo.photo.sameFrame.availableDepth = 0;
            } else {
                contextInfo.photo.sameFrame.availableDepth = sameFrameInfo.mAvailableDepth;
            }
            // originInfo is set only when it is non-empty, so an empty origin leaves the field's
            // default.
            if (!StringUtils.isEmpty(SameFrameExt.getOriginInfo(photo))) {
                contextInfo.photo.sameFrame.originInfo = StringUtils.emptyIfNull(SameFrameExt.getOriginInfo(photo));
            }
        }
        // The flash-template step runs only when this PatchProxy call returns false, meaning it
        // did not handle the step itself.
        if (!PatchProxy.applyVoidTwoRefs(photo, videoContext, (Object) null, MagicVideoContextBuilder.class, "2")) {
            FlashTemplate flashPhotoTemplate = photo.getFlashPhotoTemplate();
            if (flashPhotoTemplate != null) {
                PhotoProto.FlashTemplateInfo templateInfo = new PhotoProto.FlashTemplateInfo();
                templateInfo.useCount = flashPhotoTemplate.mFlashUseCount;
                // Long.parseLong throws NumberFormatException for a null or non-numeric group id,
                // which fails the whole build.
                templateInfo.groupId = Long.parseLong(flashPhotoTemplate.mGroupId);
                templateInfo.name = flashPhotoTemplate.mName;
                templateInfo.id = flashPhotoTemplate.mId;
                // The template is stored only when the VideoContext PatchProxy check returns
                // PatchProxyResult.class, after ensureInitialized has run.
                Object applyTemplate = PatchProxy.applyOneRefs(templateInfo, videoContext, VideoContext.class, "83");
                if (applyTemplate == PatchProxyResult.class) {
                    VideoContext.ensureInitialized();
                    videoContext.info.photo.flashTemplate = templateInfo;
                }
            }
        }
        // Either the photo flag or the local setting, which defaults to false, clears
        // hiddenUserInfo and also the flash template set just above.
        if (photo.disableTranscodeHiddenUserInfo() || LocalSettings.getBoolean("key_disable_transcode_hidden_userinfo", false)) {
            ClientLogger.get().info(TAG, "disableTranscodeHiddenUserInfo. No need write SEI");
            videoContext.getInfo().editInfo.hiddenUserInfo = null;
            videoContext.getInfo().photo.flashTemplate = null;
        }
        return videoContext;
    }

    /**
     * duration is capped at 1 but not below, so a negative value extrapolates. Example with from 0
     * and until 10: 0.5 gives 5, 2 gives 10, -0.5 gives -5.
     */
    public static float lerp(float from, float until, float duration) {
        if (PatchProxy.isSupport(MagicVideoContextBuilder.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(Float.valueOf(from), Float.valueOf(until), Float.valueOf(duration), (Object) null, MagicVideoContextBuilder.class, "16");
            if (applyThreeRefs != PatchProxyResult.class) {
                return ((Number) applyThreeRefs).floatValue();
            }
        }
        return from + (Math.min(duration, 1.0f) * (until - from));
    }
}
