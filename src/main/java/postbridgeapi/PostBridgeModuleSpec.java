package postbridgeapi;

import android.app.Activity;

import com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.Serializable;
import java.util.HashMap;

import app.bridge13.BridgeContext;
import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import bridgeresult.UserParams;

/** The pages' "post" module (post/edit feature: album, upload, drafts, media queries); PostBridgeModuleImpl implements it. */
public interface PostBridgeModuleSpec extends Bridge {
    @Override
    default String moduleName() {
        return "post";
    }

    @BridgeMethod("preloadEvdeLia")
    void preloadEvdeLia(Activity activity, @BridgeParam EvdeLiaParams evdeLiaParams);

    @BridgeMethod("selectVideoAndUpload")
    void selectVideoAndUpload(BridgeContext bridgeContext, Activity activity, @BridgeParam InteractiveArea interactiveArea, ResultCallback<Object> resultCallback);

    @BridgeMethod("recordVideoAndUpload")
    void recordVideoAndUpload(BridgeContext bridgeContext, Activity activity, @BridgeParam InteractiveArea interactiveArea, ResultCallback<Object> resultCallback);

    @BridgeMethod("verifyLiveUser")
    void verifyLiveUser2(GifshowActivity activity, @BridgeParam UserParams userParams, @BridgeParam("vehicleId") String vehicleId, ResultCallback<Object> callback);

    @BridgeMethod("publishToMiddlePlatform")
    void publishToMiddlePlatform(Activity activity, @BridgeParam PublishMiddleParams publishMiddleParams, ResultCallback<PublishResult> notifyCallback);

    @BridgeMethod("postAtlas")
    void postAtlas2(Activity activity, @BridgeParam AtlasPostParams atlasPostParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("registerFeedbackMenu")
    void registerFeedbackMenu(@BridgeParam FeedbackMenuParams feedbackMenuParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("deleteCacheVideoByPhotoId")
    void deleteCacheVideoByPhotoId(Activity activity, @BridgeParam DeleteCacheParams deleteCacheParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("closeGuide")
    void closeGuide(@BridgeParam CloseGuideParams closeGuideParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("getRandomMusicIdFromKSwitchKey")
    void getRandomMusicIdFromKSwitchKey(Activity activity, @BridgeParam MusicIdParams musicIdParams, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("getLaunchUri")
    void getLaunchUri(ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("goToPost")
    void goToPost(Activity activity, @BridgeParam GoToPostParams goToPostParams, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("jumpToPreview")
    void jumpToPreview(Activity activity, @BridgeParam PreviewParams previewParams, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("selectMediaFromSource")
    void selectMediaFromSource(Activity activity, @BridgeParam SelectMediaParams selectMediaParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("selectMixMediasAndUpload")
    void selectMixMediasAndUpload(Activity activity, @BridgeParam SelectImageParams selectImageParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("preloadYearAlbumResource")
    void preloadYearAlbumResource(ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("clearYearAlbumResource")
    void clearYearAlbumResource(ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("launchYearAlbum2022")
    void launchYearAlbum2022(Activity activity, @BridgeParam YearAlbumParams yearAlbumParams, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("launchMediaScene")
    void launchMediaScene(Activity activity, @BridgeParam MediaSceneParams mediaSceneParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("captureCertVideo")
    void captureCertVideo(GifshowActivity activity, @BridgeParam CertVideoParams certVideoParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("uploadCertVideo")
    void uploadCertVideo(GifshowActivity activity, @BridgeParam CertVideoParams certVideoParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("startAudioRecord")
    void startAudioRecord(GifshowActivity activity, @BridgeParam AudioRecordParams audioRecordParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("getSmartAlbumData")
    void getSmartAlbumData(Activity activity, @BridgeParam SmartAlbumParams smartAlbumParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("editSmartAlbum")
    void editSmartAlbum(Activity activity, @BridgeParam EditSmartAlbumParams editSmartAlbumParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("postChallengeRelay")
    void postChallengeRelay(@BridgeParam ChallengeRelayParams challengeRelayParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("reportEvent")
    void reportEvent(@BridgeParam ReportParams reportParams);

    @BridgeMethod("selectImage")
    void selectImage(Activity activity, @BridgeParam SelectImageParams selectImageParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("getVideoUploadStatus")
    void getVideoUploadStatus(Activity activity, @BridgeParam VideoUploadParams videoUploadParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryTagInfo")
    void queryTagInfo(@BridgeParam TagQueryParams tagQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("inTownShare")
    void inTownShare(Activity activity, @BridgeParam JsIntownPageShareParams jsIntownPageShareParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("getVideoInfo")
    void getVideoInfo(@BridgeParam VideoInfoRequest videoInfoParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryMediaInfo")
    void queryMediaInfo(@BridgeParam MediaQueryParams mediaQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryResource")
    void queryResource(@BridgeParam ResourceParams resourceParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryMusicInfo")
    void queryMusicInfo(@BridgeParam MusicQueryParams musicQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryAlbumInfo")
    void queryAlbumInfo(@BridgeParam AlbumQueryParams albumQueryParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("queryAtlasInfo")
    void queryAtlasInfo(@BridgeParam AtlasQueryParams atlasQueryParams, ResultCallback<Object> resultCallback);

    @BridgeMethod("queryUserPhotos")
    void queryUserPhotos(@BridgeParam UserPhotosParams userPhotosParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryFeedInfo")
    void queryFeedInfo(@BridgeParam DraftQueryParams queryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryImageData")
    void queryImageData(@BridgeParam ImageQueryParams imageQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryUserInfo")
    void queryUserInfo(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryDeviceInfo")
    void queryDeviceInfo(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("sendCustomData")
    void sendCustomData(@BridgeParam HashMap<Object, Object> customDataParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryTaskStatus")
    void queryTaskStatus(@BridgeParam("taskId") String taskId, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryPublishInfo")
    void queryPublishInfo(@BridgeParam PublishQueryParams queryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryUploadProgress")
    void queryUploadProgress(@BridgeParam UploadProgressParams uploadProgressParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryPageInfo")
    void queryPageInfo(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryDraftData")
    void queryDraftData(@BridgeParam DraftQueryParams queryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryEditInfo")
    void queryEditInfo(@BridgeParam EditQueryParams queryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("launchMediaSceneV2")
    void launchMediaSceneV2(Activity activity, @BridgeParam MediaSceneV2Params mediaSceneV2Params, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryPhotoDetail")
    void queryPhotoDetail(@BridgeParam("photoId") String photoId, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("showStatusToast")
    void showStatusToast(@BridgeParam ToastParams param, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("notifyDraftRecommend")
    void notifyDraftRecommend(@BridgeParam DraftRecommendParams param, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("retryJsInjectUpload")
    void retryJsInjectUpload(Activity activity, @BridgeParam RetryUploadParams params, ResultCallback<Object> resultCallback);

    @BridgeMethod("cancelJsInjectUpload")
    void cancelJsInjectUpload(@BridgeParam CancelUploadParams params);

    @BridgeMethod("publishFromMerchantParams")
    void publishFromMerchantParams(Activity activity, @BridgeParam MerchantParams merchantParams, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("publishFromDraftId")
    void publishFromDraftId(Activity activity, @BridgeParam PublishDraftParams publishDraftParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("selectAndUploadMedia")
    void selectAndUploadMedia(Activity activity, @BridgeParam SelectUploadParams selectUploadParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("selectLocation")
    void selectLocation(Activity activity, @BridgeParam LocationParams params, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("resumeVideoUpload")
    void resumeVideoUpload(Activity activity, @BridgeParam VideoUploadParams videoUploadParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("checkNavigationBarHidden")
    void checkNavigationBarHidden(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("editDraft")
    void editDraft(Activity activity, @BridgeParam EditDraftParams editDraftParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("getDraftData")
    void getDraftData(Activity activity, @BridgeParam DraftDataParams draftDataParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("editVideoDraft")
    void editVideoDraft(Activity activity, @BridgeParam EditVideoDraftParams editVideoDraftParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("editLocalDraft")
    void editLocalDraft(Activity activity, @BridgeParam EditLocalDraftParams editLocalDraftParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("editDraftPhoto")
    void editDraftPhoto(Activity activity, @BridgeParam EditDraftPhotoParams editDraftPhotoParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryVideoInfo")
    void queryVideoInfo(@BridgeParam VideoInfoParams videoInfoParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("cropImage")
    void cropImage(Activity activity, @BridgeParam CropParams params, ResultCallback<Object> resultCallback);

    @BridgeMethod("reeditPhoto")
    void reeditPhoto(Activity activity, @BridgeParam ReeditPhotoParams reeditPhotoParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("uploadVideoFromAlbum")
    void uploadVideoFromAlbum(Activity activity, @BridgeParam AlbumUploadParams param, ResultCallback<Serializable> notifyCallback);

    @BridgeMethod("editAtlas")
    void editAtlas(Activity activity, @BridgeParam EditAtlasParams editAtlasParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("reeditAtlas")
    void reeditAtlas(Activity activity, @BridgeParam ReeditAtlasParams reeditAtlasParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("getEditDraftData")
    void getEditDraftData(Activity activity, @BridgeParam EditDraftDataParams editDraftDataParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("refreshPage")
    void refreshPage(@BridgeParam RefreshPageParams refreshPageParams);

    @BridgeMethod("queryNetworkInfo")
    void queryNetworkInfo(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryAppInfo")
    void queryAppInfo(ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryTagList")
    void queryTagList(@BridgeParam TagQueryParams tagQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("getMediaInfo")
    void getMediaInfo(@BridgeParam MediaInfoRequest mediaInfoRequest, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryExtraInfo")
    void queryExtraInfo(@BridgeParam ExtraQueryParams extraQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("querySceneInfo")
    void querySceneInfo(@BridgeParam SceneQueryParams sceneQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("queryWidgetInfo")
    void queryWidgetInfo(@BridgeParam WidgetQueryParams widgetQueryParams, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("shareUploadedPhoto")
    void shareUploadedPhoto(@BridgeParam PhotoShareParams param, ResultCallback<Serializable> resultCallback);

    @BridgeMethod("prepareEvdeLia")
    void prepareEvdeLia(@BridgeParam EvdeLiaPrepareParams params, ResultCallback<Serializable> resultCallback);
}
