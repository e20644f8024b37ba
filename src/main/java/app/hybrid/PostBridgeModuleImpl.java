/*
 * Serves the post, album, draft and upload calls that a hybrid page makes through
 * PostBridgeModuleSpec, reporting back through each call's ResultCallback. Most calls follow one
 * of four paths: plain validation and delegation to a helper class; loading a module through
 * PostLoader, PluginLoader or PluginRegistryExt and handing the outcome to a paired success and
 * error consumer; building album picker parameters and starting an album or crop activity for a
 * result; or running a query task through FloatUtils.post. A few calls answer at once instead, by
 * showing a toast, posting an RxBus event, measuring the navigation bar or sharing a photo. The
 * current activity for calls that take none comes from KrnCommonParams.activityProvider.
 */
package app.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.feature.post.bridge.view.PayClassAlbumCustomVB;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.android.model.music.MusicType;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.feature.post.api.feature.bridge.JsIntownPageShareParams;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogs;
import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.album.viewbinder.AbsAlbumFragmentViewBinder;
import com.velbeno.gifshow.albumwrapper.js.JSImageCropActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.util.ExceptionReporter;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;
import com.velbeno.utility.RomUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import activityresult.ActivityResultApi;
import app.album.core.AlbumConstants;
import albumextra.AlbumExtraInfo;
import albumlauncher.AlbumLauncher;
import albumlauncher.MediaItemConverter;
import media.MediaItem;
import album.AlbumConfig;
import albumoption.AlbumFilterParams;
import album.AlbumParams;
import album.AlbumPreviewParams;
import albumoption.AlbumTitleParams;
import album.DisplayOptions;
import albumstart.AlbumStartOptions;
import viewbinder.ViewBinderOption;
import androidx.annotation.NonNull;
import appcontext.AppContextHolder;
import app.base2.NavigationBarUtils;
import baseutil.PluginLoader;
import baseutil.PluginRegistry;
import baseutil.PluginRegistryExt;
import app.base2.PostLoader;
import app.base2.DimensionUtils;
import boolresult.BoolResult;
import app.bridge13.BridgeContext;
import events.EventSink;
import bridgeresult.CodeResult;
import bridgeresult.SuccessResult;
import bridgeresult.UserParams;
import kotlin.collections.CollectionsKt;
import util.FloatUtils;
import util.CollectionUtils;
import utility.ScreenUtils;
import util.text2.StringUtils;
import com.google.gson.JsonArray;
import display.scale.DensityResources;
import draftpublish.DraftPublishPlugin;
import exif.ExifDateUtils;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import fileio.FileUtils;
import growthlog.GrowthLogger;
import intent.gson.GsonHolder;
import imageselect.ImageSelectCallback;
import imageselect.ImageSelector;
import app.bridge6.ResultCallback;
import jsinject.JsInjectUploadPlugin;
import location.LocationPlugin;
import magic.player.EvdeLiaService;
import mediascene.MediaSceneLaunchParams;
import mediascene.MediaScenePlugin;
import middleplatform.MiddlePlatformPlugin;
import postbridgeapi.PostBridgeModuleDefaults;
import postbridgeapi.PostBridgeModuleSpec;
import postevent.DraftRecommendEvent;
import postevent.GuideCloseEvent;
import postevent.PhotoShareEvent;
import postfun.AtlasMapFunction;
import postfun.AtlasPrepareFunction;
import postfun.AtlasPublishFunction;
import postfun.CameraLauncher;
import postfun.CameraPermissionConsumer;
import logging.Logger;
import postfun.MixMediaUploadError;
import postfun.MixMediaUploadTask;
import postfun.TaskCanceller;
import postgrowth.IconDownloader;
import postgrowth.NavigationBarChecker;
import profile.ProfileFeedPlugin;
import kotlin.ranges.RangesKt;
import io.reactivex.Observable;
import scheduler.AppSchedulers;
import plugin3.ServiceLocator;
import share.ShareService;
import app.shoot.entry.ExportTaskApi;
import app.shoot.entry.ShootEntryApi;
import app.shoot.entry.ShootLauncher;
import snapshot.SnapshotResult;
import toast.ToastUtils;
import videoupload.VideoUploadInitializer;
import yearalbum.YearAlbumLaunchParams;
import yearalbum.YearAlbumResourceApi;

/**
 * 发布的 JsBridge Module
 */
public class PostBridgeModuleImpl implements PostBridgeModuleSpec {
    public static boolean sEnabled;

    /**
     * Returns early when mEvdeLiaId is empty, so nothing is loaded. Otherwise EvdeLiaService is
     * loaded with LoadPolicy.SILENT and handed to PreloadEvdeLiaCallback together with the params.
     * Only a success consumer is attached, and the method has no callback of its own.
     */
    @Override
    public void preloadEvdeLia(Activity activity, postbridgeapi.EvdeLiaParams evdeLiaParams) {
        Logger.get().debug("PostBridgeModuleImpl", "preloadEvdeLia " + evdeLiaParams);
        if (StringUtils.isEmpty(evdeLiaParams.mEvdeLiaId)) {
            return;
        }
        PluginLoader.load(EvdeLiaService.class, LoadPolicy.SILENT)
                .subscribeSuccess(new PreloadEvdeLiaCallback(evdeLiaParams));
    }

    /**
     * Needs a GifshowActivity because the result comes back through its startActivityForCallback.
     * For any other activity it logs and returns without calling resultCallback. Otherwise it
     * builds a video-only album with duration, size and pattern limits taken from interactiveArea,
     * and sends the pick to VideoSelectResultCallback.
     */
    @Override
    public void selectVideoAndUpload(BridgeContext bridgeContext, Activity activity, postbridgeapi.InteractiveArea interactiveArea,
                                     ResultCallback<Object> resultCallback) {
        if (!(activity instanceof GifshowActivity)) {
            Logger.get().warn("PostBridgeModuleImpl", "selectVideoAndUpload: is not GifshowActivity");
            return;
        }
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        // The EventSink is taken from the bridge context here and handed to the result callback,
        // which works with it after the album returns.
        EventSink eventSink = bridgeContext.getService(EventSink.class);
        // Runs before the album intent is built, so the upload initializer has already run by the
        // time any selection can come back.
        VideoUploadInitializer.init(VideoUploadInitializer.INSTANCE, null);
        Logger.get().info("JsSelectVideoUpdateFunction", "selectVideoAndUpload: ");
        // The album tabs come from AlbumConstants.VIDEO_TYPES. The video-only filter set below
        // narrows the choice further.
        final int[] allComponentTypes = AlbumConstants.VIDEO_TYPES;
        List<Pattern> limitPattern = interactiveArea.getLimitPattern();
        // The 1000L literal makes the multiplication use long arithmetic, so the product cannot
        // overflow int. For example, a 60 second limit becomes 60000 ms.
        long maxDuration = interactiveArea.getLimitDurationInSeconds() * 1000L;// 选取视频的最大时长
        long maxSize = interactiveArea.getLimitSize();
        AlbumPreviewParams.Builder previewBuilder = new AlbumPreviewParams.Builder();
        AlbumConfig.Builder configBuilder = new AlbumConfig.Builder();
        // Each album launch in this class sets this flag on its AlbumConfig.
        configBuilder.setSelectAsResult(true);
        // Passes the host activity's intent extras through to the album config.
        configBuilder.setExtraBundle(gifshowActivity.getIntent().getExtras());
        AlbumPreviewParams.Builder titledBuilder = previewBuilder.setAlbumArgs(configBuilder.build())
                .setTitleParams(new AlbumTitleParams.Builder()
                        .setTitle(gifshowActivity.getResources().getString(2131772763))
                        .build());
        AlbumParams.Builder albumParamsBuilder = new AlbumParams.Builder();
        albumParamsBuilder.setTabList(allComponentTypes);
        AlbumPreviewParams.Builder albumBuilder = titledBuilder.setAlbumParams(albumParamsBuilder.build());
        AlbumFilterParams.Builder filterBuilder = new AlbumFilterParams.Builder();
        filterBuilder.setVideoOnly(true);
        filterBuilder.setMaxDuration(maxDuration);
        // setMaxDurationAlert returns a builder, and later steps keep using that returned builder
        // rather than filterBuilder. The alert text is a string resource id resolved through
        // DimensionUtils.
        AlbumFilterParams.Builder alertBuilder = filterBuilder.setMaxDurationAlert(DimensionUtils.getString(2131761196));
        // maxFileSize is set as a plain field on the builder, not through a setter.
        alertBuilder.maxFileSize = maxSize;
        String maxSizeAlert = DimensionUtils.getString(2131761195);
        // When PatchProxy.applyOneRefs returns anything other than PatchProxyResult.class, that
        // object replaces the builder. Otherwise the size alert is assigned inline. The same
        // pattern appears at every PatchProxy call in this class.
        Object patchResult = PatchProxy.applyOneRefs(maxSizeAlert, alertBuilder, AlbumFilterParams.Builder.class, "10");
        if (patchResult != PatchProxyResult.class) {
            alertBuilder = (AlbumFilterParams.Builder) patchResult;
        } else {
            alertBuilder.maxSizeAlert = maxSizeAlert;
        }
        // A null pattern list becomes an empty ArrayList. A non-null list is copied, so later
        // changes to interactiveArea's list do not reach the built params.
        AlbumPreviewParams albumPreviewParams = albumBuilder
                .setFilterParams(alertBuilder
                        .setLimitPatterns(limitPattern == null ? new ArrayList<>() : new ArrayList<>(limitPattern))
                        .build())
                .build();

        // The album intent is built from the fully assembled AlbumPreviewParams. The task id is
        // then added as an extra on the finished intent.
        Intent intent = AlbumLauncher.getInstance().buildAlbumIntent(gifshowActivity,
                new AlbumStartOptions.Builder().setAlbumPreviewParams(albumPreviewParams).build());
        intent.putExtra("photo_task_id", interactiveArea.getTaskID());
        // Uses request code 3. The result goes to VideoSelectResultCallback, which holds the
        // interactive area, the event sink and the page callback.
        gifshowActivity.startActivityForCallback(intent, 3,
                new VideoSelectResultCallback(interactiveArea, eventSink, resultCallback)
        );
    }

    /**
     * Applies the same GifshowActivity guard and upload initialization as selectVideoAndUpload,
     * but opens no album. The work starts from a one-item stream and is handed to
     * ProcessVideoStart and VideoUploadResultHandler.
     */
    @Override
    public void recordVideoAndUpload(BridgeContext bridgeContext, Activity activity, postbridgeapi.InteractiveArea interactiveArea,
                                     ResultCallback<Object> resultCallback) {
        if (!(activity instanceof GifshowActivity)) {
            Logger.get().warn("PostBridgeModuleImpl", "recordVideoAndUpload: is not GifshowActivity");
            return;
        }
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        EventSink eventSink = bridgeContext.getService(EventSink.class);
        VideoUploadInitializer.init(VideoUploadInitializer.INSTANCE, null);
        // The single TRUE only triggers the chain. observeOn moves ProcessVideoStart and the
        // result handler onto the Android main thread.
        Observable.just(Boolean.TRUE)
                  .observeOn(AndroidSchedulers.mainThread())
                  .flatMap(new ProcessVideoStart(gifshowActivity))
                  .subscribe(new VideoUploadResultHandler(gifshowActivity, interactiveArea, eventSink));
    }

    /**
     * A null userParams shows a toast and returns without calling the callback. Otherwise
     * ShootLauncher is loaded with LoadPolicy.DIALOG and passed to GroupListener, which also gets
     * the activity, the params, vehicleId, the constant 8 and the callback. A failed load goes to
     * LiveUserVerifyError.
     */
    @Override
    public void verifyLiveUser2(GifshowActivity activity, UserParams userParams, String vehicleId,
                                ResultCallback<Object> callback) {
        if (userParams == null) {
            Logger.get().warn("PostBridgeModuleImpl", "verifyLiveUser() params is null");
            ToastUtils.show(2131821822, 2131758525);
            return;
        }
        PostLoader.loadPost(ShootLauncher.class, LoadPolicy.DIALOG)
                .subscribe(new GroupListener(activity, userParams, vehicleId, 8, callback),
                        new LiveUserVerifyError(callback));
    }

    /**
     * Nothing is loaded when notifyCallback is null, so a call without a callback has no effect.
     * Otherwise MiddlePlatformPlugin is loaded through PluginRegistryExt with LoadPolicy.DIALOG,
     * and PublishMiddlePlatformTask receives this module, the params and the callback.
     */
    @Override
    public void publishToMiddlePlatform(Activity activity, @NonNull postbridgeapi.PublishMiddleParams publishMiddleParams,
                                        ResultCallback<postbridgeapi.PublishResult> notifyCallback) {
        Logger.get().info("PostBridgeModuleImpl", "publishToMiddlePlatform params:" + publishMiddleParams);
        if (notifyCallback == null) {
            return;
        }
        LoadPolicy policy = LoadPolicy.DIALOG;
        PluginRegistryExt.loadPluginDefault(PluginRegistry.INSTANCE, MiddlePlatformPlugin.class, policy, null, 4, null)
                .subscribeSuccess(new PublishMiddlePlatformTask(this, publishMiddleParams, notifyCallback));
    }

    /**
     * A null atlasPostParams logs and returns without touching resultCallback. An empty
     * mImagePaths reports error -1. Otherwise the post module is installed, the atlas is prepared,
     * mapped and published, and the outcome is reported through AtlasErrorConsumer and
     * AtlasCompleteAction.
     */
    @Override
    public void postAtlas2(Activity activity, postbridgeapi.AtlasPostParams atlasPostParams,
                           ResultCallback<Object> resultCallback) {
        Logger.get().info("PostBridgeModuleImpl", "postAtlas() params=" + atlasPostParams);
        if (atlasPostParams == null) {
            Logger.get().warn("PostBridgeModuleImpl", "postAtlas() params is null");
            return;
        }
        // This check means resultCallback must be non-null here, since error is called on it
        // without a null test.
        if (CollectionUtils.isEmpty(atlasPostParams.mImagePaths)) {
            Logger.get().warn("PostBridgeModuleImpl", "postAtlas() miss image path param");
            resultCallback.error(-1, "miss image path param", null);
            return;
        }
        Logger.get().info("PostBridgeModuleImpl", atlasPostParams.toString());
        // andThen makes the TRUE emission wait until the install completes. subscribeOn(IO) runs
        // the install and AtlasPrepareFunction off the main thread, and observeOn(MAIN) moves
        // AtlasMapFunction and AtlasPublishFunction onto the main thread.
        Observable defer = PostLoader.INSTANCE
                .install(LoadPolicy.DIALOG)
                .andThen(Observable.just(Boolean.TRUE))
                .subscribeOn(AppSchedulers.IO)
                .flatMap(new AtlasPrepareFunction(atlasPostParams))
                .observeOn(AppSchedulers.MAIN)
                .map(new AtlasMapFunction(atlasPostParams, activity))
                .flatMap(new AtlasPublishFunction(activity));
        // Only a GifshowActivity can bind the chain to its lifecycle. There the subscription is
        // disposed on ActivityEvent.DESTROY, while for other activities it runs until it
        // terminates.
        if (activity instanceof GifshowActivity) {
            defer = defer.compose(((GifshowActivity) activity)
                    .bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Each emitted item goes to ServiceManager.INSTANCE. Errors go to AtlasErrorConsumer and
        // completion to AtlasCompleteAction, both of which hold the page callback.
        defer.subscribe(ServiceManager.INSTANCE,
                new AtlasErrorConsumer(resultCallback), new AtlasCompleteAction(resultCallback));
    }

    /**
     * Both mFeedBackMenuTitle and mFeedbackIcon must be non-empty. Scene "edit" or "publish" logs
     * a growth event and pre-downloads the icon, then reports success. Any other scene, such as
     * "share", reports "register feedback invalid scene" and returns before the success call.
     */
    @Override
    public void registerFeedbackMenu(postbridgeapi.FeedbackMenuParams feedbackMenuParams,
                                     ResultCallback<Serializable> resultCallback) {
        String mFeedBackMenuTitle = feedbackMenuParams.mFeedBackMenuTitle;
        String mFeedbackIcon = feedbackMenuParams.mFeedbackIcon;
        if (mFeedBackMenuTitle == null || mFeedBackMenuTitle.length() == 0
                || mFeedbackIcon == null || mFeedbackIcon.length() == 0) {
            Logger.get()
                     .info("PostGrowth", "JsGrowthBridgeFuns registerFeedbackMenu, " +
                             "register feedback menu failed");
            if (resultCallback != null) {
                resultCallback.error(-1, "register feedback menu failed", null);
            }
        }
        else {
            if (StringUtils.equals(feedbackMenuParams.mScene, "edit")) {
                // The event is logged only when getPostOrNull returns a GrowthLogger. The icon
                // download below runs either way.
                GrowthLogger growthLogger = PostLoader.getPostOrNull(GrowthLogger.class);
                if (growthLogger != null) {
                    // The whole params object is turned into JSON through GsonHolder.GSON and sent
                    // as the event payload.
                    String reportGsonItem = GsonHolder.GSON
                            .toJsonTree(feedbackMenuParams).toString();
                    growthLogger.logEvent("editFeedBackMenu", reportGsonItem);
                }
                // Pre-downloads the icon under the "feedback" tag, with no listener attached, so
                // nothing waits on the download.
                IconDownloader.download(feedbackMenuParams.mFeedbackIcon, "feedback",
                        DownloadTask.DownloadTaskType.PRE_DOWNLOAD, null, null);
            }
            else if (StringUtils.equals(feedbackMenuParams.mScene, "publish")) {
                GrowthLogger growthLogger = PostLoader.getPostOrNull(GrowthLogger.class);
                if (growthLogger != null) {
                    String reportGsonItem = GsonHolder.GSON
                            .toJsonTree(feedbackMenuParams).toString();
                    growthLogger.logEvent("publishFeedBackMenu", reportGsonItem);
                }
                IconDownloader.download(feedbackMenuParams.mFeedbackIcon, "feedback",
                        DownloadTask.DownloadTaskType.PRE_DOWNLOAD, null, null);
            }
            else {
                Logger.get().info("PostGrowth", "JsGrowthBridgeFuns " +
                        "registerFeedbackMenu, invalid scene");
                if (resultCallback != null) {
                    resultCallback.error(-1, "register feedback invalid scene", null);
                }
                // Returning here skips the shared success call below, so an invalid scene never
                // reports both an error and a success.
                return;
            }
            if (resultCallback != null) {
                resultCallback.onSuccess(new SuccessResult());
            }
        }
    }

    /**
     * Only logs and hands every argument to BridgeConfigMapImpl.deleteCacheVideoByPhotoId, which
     * owns the behavior and the callback.
     */
    @Override
    public void deleteCacheVideoByPhotoId(Activity activity,
                                          postbridgeapi.DeleteCacheParams deleteCacheParams,
                                          ResultCallback<Serializable> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "deleteCacheVideoByPhotoId");
        BridgeConfigMapImpl.deleteCacheVideoByPhotoId(activity, deleteCacheParams, resultCallback);
    }

    /**
     * A null or empty mGuideId reports error -1 with "close guide error". Any non-empty id is
     * posted without further checks, and success is reported right after the post.
     */
    @Override
    public void closeGuide(postbridgeapi.CloseGuideParams closeGuideParams,
                           ResultCallback<Serializable> resultCallback) {
        String mGuideId = closeGuideParams.mGuideId;
        if (mGuideId == null || mGuideId.length() == 0) {
            Logger.get()
                     .info("PostGrowth", "JsGrowthBridgeFuns close guideId is" +
                             " null");
            if (resultCallback != null) {
                resultCallback.error(-1, "close guide error", null);
            }
        }
        else {
            // 关闭引导气泡，通过 RxBus 发送引导气泡关闭事件
            RxBus.INSTANCE.post(new GuideCloseEvent(closeGuideParams.mGuideId));
            if (resultCallback != null) {
                resultCallback.onSuccess(new SuccessResult());
            }
        }
    }

    /**
     * Always answers through onSuccess and never through error. Failure shows only in the result:
     * ("", -1) for null params or an exception, and (null, MusicType.UNKNOWN.mValue) when the
     * switch value is missing, empty or parses to null.
     */
    @Override
    public void getRandomMusicIdFromKSwitchKey(Activity activity,
                                               @NonNull postbridgeapi.MusicIdParams musicIdParams,
                                               @NonNull ResultCallback<Serializable> notifyCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "getRandomMusicIdFromKSwitchKey params:" + musicIdParams);
        if (musicIdParams == null) {
            notifyCallback.onSuccess(new postbridgeapi.MusicIdResult("", -1));
            return;
        }
        try {
            // Reads the switch value under mKswitchKey as a JsonArray. The null default covers a
            // key with no value.
            JsonArray jsonArray =
                    SwitchConfigManager.getInstance().getValue(musicIdParams.mKswitchKey, JsonArray.class, null);
            postbridgeapi.MusicIdResult jsMusicSimpleInfoResult = null;
            int randomNum = 0;
            if (jsonArray != null && jsonArray.size() > 0) {
                // nextInt(size) gives an index in [0, size). For a three-element array, that is 0,
                // 1 or 2, and the chosen element is parsed through GsonUtil into a MusicIdResult.
                randomNum = new Random().nextInt(jsonArray.size());
                jsMusicSimpleInfoResult = GsonUtil.fromJson(jsonArray.get(randomNum).toString(), postbridgeapi.MusicIdResult.class);
            }
            if (jsMusicSimpleInfoResult == null) {
                jsMusicSimpleInfoResult = new postbridgeapi.MusicIdResult(null, MusicType.UNKNOWN.mValue);
            }
            // randomNum stays 0 when the array is null or empty, so the log only shows which
            // element was picked when a result was parsed.
            Logger.get()
                     .info("PostBridgeModuleImpl",
                             "getRandomMusicIdFromKSwitchKey jsMusicSimpleInfoResult:" + jsMusicSimpleInfoResult + ",randomNum:" + randomNum);
            notifyCallback.onSuccess(jsMusicSimpleInfoResult);
        } catch (Exception e) {
            // The error result is sent before the exception is reported, so the page is answered
            // even if reporting takes time.
            notifyCallback.onSuccess(new postbridgeapi.MusicIdResult("", -1));
            ExceptionReporter.report("PostBridgeModuleImpl", "getRandomMusicIdFromKSwitchKey", e);
        }
    }

    /**
     * The activity comes from KrnCommonParams.activityProvider, not from the caller. A null
     * activity reports error -1 if a callback exists.
     */
    @Override
    public void getLaunchUri(ResultCallback<Serializable> notifyCallback) {
        Activity activity = KrnCommonParams.activityProvider.get();
        if (activity == null) {
            if (notifyCallback != null) {
                notifyCallback.error(-1, "activity is null", null);
            }
            return;
        }
        // A null callback skips the lookup entirely. A missing intent or intent data still
        // succeeds, with a null launchUri.
        if (notifyCallback != null) {
            String launchUri = null;
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    launchUri = data.toString();
                }
            }
            notifyCallback.onSuccess(new postbridgeapi.LaunchUriResult(launchUri));
        }
    }

    /**
     * Loads ShootEntryApi with LoadPolicy.DIALOG and runs GoToPostTask on the main thread with the
     * activity and params. Load errors go to MemberPage.INSTANCE. notifyCallback is not passed on.
     */
    @Override
    public void goToPost(Activity activity, @NonNull postbridgeapi.GoToPostParams goToPostParams,
                         ResultCallback<Serializable> notifyCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "goToPost params:" + goToPostParams);
        PostLoader.loadPost(ShootEntryApi.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GoToPostTask(activity, goToPostParams), MemberPage.INSTANCE);
    }

    @Override
    public void jumpToPreview(Activity activity, postbridgeapi.PreviewParams previewParams,
                              ResultCallback<Serializable> notifyCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "jumpToPreview params:" + previewParams);
    }

    /**
     * A null or finishing activity reports error code 0 with params.mCallback as the message. An
     * "album" source wins over "camera" when both are listed; camera then only adds a take-photo
     * entry inside the album. Both paths use request code 6 and SelectMediaCallback.
     */
    @Override
    public void selectMediaFromSource(Activity activity, postbridgeapi.SelectMediaParams selectMediaParams,
                                      ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "selectImage: ");
        if (activity == null || activity.isFinishing()) {
            Log.i("SelectImageFun", "activity is null");
            resultCallback.error(0, selectMediaParams.mCallback, null);
            return;
        }
        Log.i("SelectImageFun", "SelectImageFun");
        final SelectMediaCallback selectImageCallback = new SelectMediaCallback(selectMediaParams, activity,
                resultCallback);
        // mSourceTypes must be non-null, since contains is called on it directly.
        if (selectMediaParams.mSourceTypes.contains("album")) {
            AlbumConfig.Builder albumConfigBuilder = new AlbumConfig.Builder();
            albumConfigBuilder.setSelectAsResult(true);
            AlbumConfig albumConfig = albumConfigBuilder.build();
            AlbumParams.Builder albumParamsBuilder = new AlbumParams.Builder();
            albumParamsBuilder.setTabList(AlbumConstants.IMAGE_TYPES);
            Iterable<String> seletedPaths = selectMediaParams.mSeletedList;
            // The conversion of the preselected paths into MediaItems goes through the PatchProxy
            // pattern. When no replacement list is returned, each path is converted inline below.
            Object listResult = PatchProxy.applyOneRefs(seletedPaths, null, MediaItemConverter.class, "2");
            ArrayList<MediaItem> seletedMediaItemList;
            if (listResult != PatchProxyResult.class) {
                seletedMediaItemList = (ArrayList<MediaItem>) listResult;
            } else {
                // 把已选路径转换为相册条目
                seletedMediaItemList = new ArrayList<>();
                ArrayList<MediaItem> convertedItems =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seletedPaths, 10));
                for (String photoPath : seletedPaths) {
                    Object itemResult = PatchProxy.applyOneRefs(photoPath, null, MediaItemConverter.class, "1");
                    MediaItem mediaItem;
                    if (itemResult != PatchProxyResult.class) {
                        mediaItem = (MediaItem) itemResult;
                    } else {
                        File file = new File(photoPath);
                        // File.hashCode is derived from the path, so the same path always maps to
                        // the same item id.
                        long itemId = file.hashCode();
                        String absolutePath = file.getAbsolutePath();
                        // File.lastModified gives 0 for a missing file. This value is kept unless
                        // a readable EXIF DateTime replaces it below.
                        long lastModified = file.lastModified();
                        String exifPath = file.getAbsolutePath();
                        // The timestamp lookup also goes through the PatchProxy pattern. A
                        // returned Number replaces the file time, and otherwise the EXIF lookup
                        // below runs.
                        Object timeResult = PatchProxy.applyLongObject(ExifDateUtils.class, "1", null, lastModified,
                                exifPath);
                        if (timeResult != PatchProxyResult.class) {
                            lastModified = ((Number) timeResult).longValue();
                        } else {
                            // 优先使用 EXIF 中记录的时间
                            ExifInterface exifInterface;
                            try {
                                // An unreadable file makes the ExifInterface constructor throw
                                // IOException. That is logged, and the file time is kept.
                                exifInterface = new ExifInterface(exifPath);
                            } catch (IOException e) {
                                Log.logException(e);
                                exifInterface = null;
                            }
                            if (exifInterface != null) {
                                // Reads the DateTime tag through MediaProxy rather than from
                                // exifInterface directly. An empty or missing value keeps the file
                                // time.
                                String dateTime = MediaProxy.getAttribute(exifInterface, "DateTime",
                                        "dqn0zzdqsr/ijhtjpy/knchg/wukmu/OffjcVvjnt");
                                if (!TextUtils.isEmpty(dateTime)) {
                                    try {
                                        // A value that DATE_FORMAT cannot parse is logged, and
                                        // lastModified keeps the file time.
                                        lastModified = ExifDateUtils.DATE_FORMAT.parse(dateTime).getTime();
                                    } catch (ParseException e) {
                                        Log.logException(e);
                                    }
                                }
                            }
                        }
                        // Builds each item from the path-derived id, the absolute path and the
                        // chosen timestamp, with 0L and 0 in the other two slots.
                        mediaItem = new MediaItem(itemId, absolutePath, 0L, lastModified, 0);
                    }
                    convertedItems.add(mediaItem);
                }
                seletedMediaItemList.addAll(convertedItems);
            }
            // This null check only matters for a list returned through PatchProxy, since the
            // inline branch always creates a list.
            if (seletedMediaItemList != null) {
                albumParamsBuilder.selectedData = seletedMediaItemList;
            }
            // Sets a string resource id as the permission dialog content for the album.
            albumParamsBuilder.permissionDialogContent = 2131767215;
            AlbumParams albumParams = albumParamsBuilder.build();
            AlbumFilterParams.Builder filter = new AlbumFilterParams.Builder();
            filter.setMaxCount(selectMediaParams.mCount);
            // The alert is formatted from a plural/format resource with the same mCount used as
            // the maximum.
            filter.setMaxCountAlert(DimensionUtils.formatCount(2131772758, selectMediaParams.mCount));

            //质量检测相关参数
            filter.minFileSize = selectMediaParams.mMinFileSize;
            filter.minHeight = selectMediaParams.mMinHeight;
            filter.minWidth = selectMediaParams.mMinWidth;
            String mMinSizeAlert = selectMediaParams.mMinSizeAlert;
            // Both minimum alerts use the PatchProxy pattern, so filter may be replaced by a
            // returned builder before build() is called.
            Object sizeAlertResult = PatchProxy.applyOneRefs(mMinSizeAlert, filter, AlbumFilterParams.Builder.class, "11");
            if (sizeAlertResult != PatchProxyResult.class) {
                filter = (AlbumFilterParams.Builder) sizeAlertResult;
            } else {
                filter.minSizeAlert = mMinSizeAlert;
            }
            String mMinHeightWidthAlert = selectMediaParams.mMinHeightWidthAlert;
            Object heightWidthAlertResult =
                    PatchProxy.applyOneRefs(mMinHeightWidthAlert, filter, AlbumFilterParams.Builder.class, "12");
            if (heightWidthAlertResult != PatchProxyResult.class) {
                filter = (AlbumFilterParams.Builder) heightWidthAlertResult;
            } else {
                filter.minHeightWidthAlert = mMinHeightWidthAlert;
            }

            // Built only after every filter field above is set. Values set on filter after this
            // point would not reach filterParams.
            AlbumFilterParams filterParams = filter.build();
            // An empty mTitle falls back to a string resource. mRightButton is passed through
            // unchanged.
            AlbumTitleParams.Builder builder = new AlbumTitleParams.Builder()
                    .setTitle(StringUtils.isEmpty(selectMediaParams.mTitle) ? DimensionUtils.getString(2131772746) :
                            selectMediaParams.mTitle);
            builder.setRightButtonText(selectMediaParams.mRightButton);
            builder.setShowBackButton(false);
            AlbumTitleParams titleParams = builder.build();
            DisplayOptions options = new DisplayOptions.Builder().build();
            // Sets the take-photo flag on the already built albumParams object, which is the same
            // instance passed to the preview params below.
            if (selectMediaParams.mSourceTypes.contains("camera")) {
                albumParams.setEnableTakePhoto(true);
            }
            // 商家样式
            if (!StringUtils.isEmpty(selectMediaParams.mColorTheme)
                    && selectMediaParams.mColorTheme.equals("merchant")) {
                titleParams.setActionBarIcon(2131233162);
                titleParams.setTitleColor(2131100175);
                titleParams.setCloseIcon(2131233226);
                options.setCloseIcon(2131233226);
            }

            AlbumPreviewParams albumPreviewParams = new AlbumPreviewParams.Builder()
                    .setFilterParams(filterParams)
                    .setAlbumParams(albumParams)
                    .setAlbumArgs(albumConfig)
                    .setTitleParams(titleParams)
                    .build();

            // 写入批量上传用的额外参数
            Bundle extras = albumPreviewParams.getBundle();
            AlbumExtraInfo extraInfo = new AlbumExtraInfo();
            extraInfo.getUploadMockFeedOption().set(2);
            extraInfo.getUploadPage().set(3);
            extraInfo.write(extras);
            // The album starts only when the activity implements ActivityResultApi.Host. Otherwise
            // the method returns without calling resultCallback.
            if (activity instanceof ActivityResultApi.Host) {
                AlbumLauncher.getInstance()
                        .startAlbumForResult((ActivityResultApi.Host) activity, albumPreviewParams,
                                6, selectImageCallback);
            }
        }
        else if (selectMediaParams.mSourceTypes.contains("camera")) {
            CameraLauncher cameraLauncher = new CameraLauncher();
            if (activity instanceof ActivityResultApi.Host) {
                // Errors from the permission stream go to Functions.emptyConsumer(), which does
                // nothing with them.
                PermissionDialogs.requestPermission(ActivityContext.getInstance().getCurrentActivity(), 2131756172,
                                2131767213, "android.permission.CAMERA")
                        .observeOn(AppSchedulers.MAIN)
                        .subscribe(new CameraPermissionConsumer(activity, cameraLauncher, 6, selectImageCallback),
                                Functions.emptyConsumer());
            }
        }
    }

    /**
     * A null selectImageParams logs and returns, and a null or finishing activity does nothing.
     * Otherwise the post module is installed with LoadPolicy.DIALOG before MixMediaUploadTask
     * runs, and install errors reach MixMediaUploadError.
     */
    @Override
    public void selectMixMediasAndUpload(Activity activity, postbridgeapi.SelectImageParams selectImageParams,
                                         ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "selectMixMediasAndUpload params=" + selectImageParams);
        if (selectImageParams == null) {
            Logger.get()
                     .warn("PostBridgeModuleImpl", "selectMixMediasAndUpload:  params is null");
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            PostLoader.INSTANCE.install(LoadPolicy.DIALOG)
                    .subscribe(new MixMediaUploadTask(activity, selectImageParams, resultCallback),
                            new MixMediaUploadError<>(resultCallback));
        }
    }

    /**
     * Uses LoadPolicy.SILENT_IMMEDIATE. The success and error consumers both hold notifyCallback,
     * so the page hears about either outcome.
     */
    @Override
    public void preloadYearAlbumResource(ResultCallback<Serializable> notifyCallback) {
        Logger.get().info("YearAlbum2022", "preloadYearAlbumResource");
        PostLoader.loadPost(YearAlbumResourceApi.class, LoadPolicy.SILENT_IMMEDIATE)
                .subscribe(new YearAlbumPreloadSuccess<>(notifyCallback),
                        new YearAlbumPreloadError<>(notifyCallback));
    }

    /**
     * Clears resources only when getPostOrNull already returns an instance; this call does not
     * trigger a load. Either way it answers CodeResult(1, null).
     */
    @Override
    public void clearYearAlbumResource(ResultCallback<Serializable> notifyCallback) {
        Logger.get().info("YearAlbum2022", "clearYearAlbumResource");
        YearAlbumResourceApi yearAlbumApi = PostLoader.getPostOrNull(YearAlbumResourceApi.class);
        if (yearAlbumApi != null) {
            yearAlbumApi.clearResource();
        }
        notifyCallback.onSuccess(new CodeResult(1, null));
    }

    /**
     * yearAlbumParams must be non-null, since toString is called on it for the log. The launch
     * params are filled from it, then YearAlbumResourceApi is loaded with LoadPolicy.DIALOG and
     * YearAlbumLaunchTask starts the flow.
     */
    @Override
    public void launchYearAlbum2022(Activity activity, postbridgeapi.YearAlbumParams yearAlbumParams,
                                    ResultCallback<Serializable> notifyCallback) {
        Logger.get().info("YearAlbum2022", "launchYearAlbum2022, param=" + yearAlbumParams.toString());
        // Every launch from this bridge uses the source tag "activity".
        YearAlbumLaunchParams params = new YearAlbumLaunchParams("activity");
        params.mTaskId = yearAlbumParams.mTaskId;
        String sourceActivity = yearAlbumParams.mActivity;
        // applyVoidOneRefs returns true when a replacement handled the assignment. Only when it
        // returns false is mActivity assigned directly.
        if (!PatchProxy.applyVoidOneRefs(sourceActivity, params, YearAlbumLaunchParams.class, "1")) {
            params.mActivity = sourceActivity;
        }
        params.mEnterType = yearAlbumParams.mEnterType;

        PostLoader.loadPost(YearAlbumResourceApi.class, LoadPolicy.DIALOG)
                .subscribe(new YearAlbumLaunchTask<>(activity, params, notifyCallback),
                        new YearAlbumError<>(notifyCallback));
    }

    /**
     * Only logs and hands the call to BridgeModuleManager.launchMediaScene.
     */
    @Override
    public void launchMediaScene(Activity activity, postbridgeapi.MediaSceneParams mediaSceneParams,
                                 ResultCallback<Serializable> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "launchMediaScene");
        BridgeModuleManager.launchMediaScene(activity, mediaSceneParams, resultCallback);
    }

    /**
     * Does the same checks as uploadCertVideo: a null certVideoParams shows a toast and returns
     * without the callback, and otherwise both go through uploadCertVideoInternal.
     */
    @Override
    public void captureCertVideo(GifshowActivity activity, postbridgeapi.CertVideoParams certVideoParams,
                                 ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "captureCertVideo params=" + certVideoParams);
        if (certVideoParams == null) {
            ToastUtils.show(2131821822, 2131758525);
            Logger.get()
                     .info("PostBridgeModuleImpl", "captureCertVideo params is null");
            return;
        }
        uploadCertVideoInternal(activity, certVideoParams, resultCallback);
    }

    @Override
    public void uploadCertVideo(GifshowActivity activity, postbridgeapi.CertVideoParams certVideoParams,
                                ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "uploadCertVideo params=" + certVideoParams);
        if (certVideoParams == null) {
            ToastUtils.show(2131821822, 2131758525);
            Logger.get()
                     .info("PostBridgeModuleImpl", "uploadCertVideo params is null");
            return;
        }
        uploadCertVideoInternal(activity, certVideoParams, resultCallback);
    }

    /**
     * Static, so it needs no module instance. Loads ShootLauncher with LoadPolicy.DIALOG, and
     * CertVideoUploadTask receives the activity, the params and the callback, while load errors go
     * to CertVideoError.
     */
    public static void uploadCertVideoInternal(GifshowActivity activity,
                                               postbridgeapi.CertVideoParams certVideoParams,
                                               ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "doUploadCertVideo");
        PostLoader.loadPost(ShootLauncher.class, LoadPolicy.DIALOG)
                .subscribe(new CertVideoUploadTask(activity, certVideoParams,
                                resultCallback),
                        new CertVideoError(resultCallback));
    }

    /**
     * A null audioRecordParams shows a toast using the same string resource as getErrorMessage's
     * fallback, and returns without the callback. Otherwise ExportTaskApi is loaded and
     * AudioRecordTask runs, with AudioRecordError handling load failures.
     */
    @Override
    public void startAudioRecord(GifshowActivity activity, postbridgeapi.AudioRecordParams audioRecordParams,
                                 ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "startAudioRecord params=" + audioRecordParams);
        if (audioRecordParams == null) {
            ToastUtils.show(2131821822, 2131769934);
            return;
        }
        PostLoader.loadPost(ExportTaskApi.class, LoadPolicy.DIALOG)
                .subscribe(new AudioRecordTask(activity, audioRecordParams, resultCallback),
                        new AudioRecordError(resultCallback));
    }

    /**
     * Logs, then hands the smart album data request to DraftBridge.
     */
    @Override
    public void getSmartAlbumData(Activity activity, postbridgeapi.SmartAlbumParams smartAlbumParams,
                                  ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "getSmartAlbumData");
        DraftBridge.getSmartAlbumData(activity, smartAlbumParams, resultCallback);
    }

    /**
     * Logs, then hands the edit to BridgeModuleManager.editSmartAlbum.
     */
    @Override
    public void editSmartAlbum(Activity activity, postbridgeapi.EditSmartAlbumParams editSmartAlbumParams,
                               ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "editSmartAlbum");
        BridgeModuleManager.editSmartAlbum(activity, editSmartAlbumParams, resultCallback);
    }

    /**
     * Loads ShootEntryApi and switches to the main thread. Only resultCallback reaches
     * PostChallengeSuccess and PostChallengeError; challengeRelayParams appears only in the log
     * line.
     */
    @Override
    public void postChallengeRelay(postbridgeapi.ChallengeRelayParams challengeRelayParams,
                                   ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "postChallengeRelay: " + challengeRelayParams);
        PostLoader.loadPost(ShootEntryApi.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new PostChallengeSuccess(resultCallback),
                        new PostChallengeError(resultCallback));
    }

    /**
     * Passes the params straight to KrnCommonParams.report, with no callback.
     */
    @Override
    public void reportEvent(postbridgeapi.ReportParams reportParams) {
        KrnCommonParams.report(reportParams);
    }

    /**
     * The activity must be a GifshowActivity and mAlbumLimitParams must be non-null, since both
     * are used without checks. The album opens with AlbumConstants.VIDEO_TYPES tabs and duration
     * limits, and the result returns through ImageSelectCallback with request code 3.
     */
    @Override
    public void selectImage(Activity activity, postbridgeapi.SelectImageParams selectImageParams,
                            ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "selectImage: ");
        ImageSelector imageSelector = ImageSelector.INSTANCE;
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        ImageSelectCallback selectImageCallback = new ImageSelectCallback(resultCallback, selectImageParams);
        postbridgeapi.SelectImageParams.AlbumLimitParams limitParams = selectImageParams.mAlbumLimitParams;
        AlbumConfig.Builder albumConfigBuilder = new AlbumConfig.Builder();
        albumConfigBuilder.setSelectAsResult(true);
        AlbumConfig albumConfig = albumConfigBuilder.build();
        AlbumParams.Builder albumParamsBuilder = new AlbumParams.Builder();
        albumParamsBuilder.setTabList(AlbumConstants.VIDEO_TYPES);
        AlbumParams albumParams = albumParamsBuilder.build();
        AlbumFilterParams.Builder filter = new AlbumFilterParams.Builder();
        filter.setMaxCount(limitParams.count);
        // The count alert uses String.format on a string resource from the application context,
        // unlike the DimensionUtils helpers used elsewhere.
        String countFormat = AppContextHolder.getAppContext().getString(2131755384);
        filter.setMaxCountAlert(String.format(countFormat, limitParams.count));
        // mMinDuration is narrowed to int for the filter, while mTotalDuration is passed as is.
        // Both alerts format their own value through imageSelector.formatDuration.
        filter.setMinDuration((int) limitParams.mMinDuration);
        filter.setMaxDuration(limitParams.mTotalDuration);
        String maxDurationAlert = DimensionUtils.formatString(2131760759,
                imageSelector.formatDuration(limitParams.mTotalDuration));
        AlbumFilterParams.Builder alertFilter = filter.setMaxDurationAlert(maxDurationAlert);
        String minDurationAlert = DimensionUtils.formatString(2131760761,
                imageSelector.formatDuration(limitParams.mMinDuration));
        AlbumFilterParams filterParams = alertFilter.setMinDurationAlert(minDurationAlert).build();
        AlbumTitleParams.Builder titleBuilder = new AlbumTitleParams.Builder();
        titleBuilder.setShowBackButton(true);
        titleBuilder.setRightButtonText(limitParams.mRightButton);
        titleBuilder.setRightButtonVisible(true);
        titleBuilder.setShowDivider(false);
        titleBuilder.setShowSubtitle(false);
        AlbumTitleParams titleParams = titleBuilder.build();
        // bindCustomView makes the album use PayClassAlbumCustomVB where
        // AbsAlbumFragmentViewBinder would otherwise be bound.
        ViewBinderOption viewBinderOption = new ViewBinderOption(null, null, false, 7, null)
                .bindCustomView(AbsAlbumFragmentViewBinder.class, PayClassAlbumCustomVB.class);
        AlbumPreviewParams albumPreviewParams = new AlbumPreviewParams.Builder()
                .setAlbumArgs(albumConfig)
                .setAlbumParams(albumParams)
                .setViewBinderOption(viewBinderOption)
                .setFilterParams(filterParams)
                .setTitleParams(titleParams)
                .build();
        AlbumLauncher.getInstance().startAlbumForResult(gifshowActivity, albumPreviewParams, 3, selectImageCallback);
    }

    /**
     * Logs, then hands the status lookup to VideoUploadBridge.
     */
    @Override
    public void getVideoUploadStatus(Activity activity, postbridgeapi.VideoUploadParams videoUploadParams,
                                     ResultCallback<Serializable> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "getVideoUploadStatus: ");
        VideoUploadBridge.getVideoUploadStatus(activity, videoUploadParams, resultCallback);
    }

    /**
     * Like the other query calls below, the work and the reply live in the posted task. This
     * method only wraps the params and callback and hands them to FloatUtils.post.
     */
    @Override
    public void queryTagInfo(postbridgeapi.TagQueryParams tagQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryTagInfoTask(tagQueryParams, resultCallback));
    }

    /**
     * Logs, then hands the share to EncodingUtils.inTownShare.
     */
    @Override
    public void inTownShare(Activity activity, JsIntownPageShareParams jsIntownPageShareParams,
                            ResultCallback<Serializable> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "inTownShare: ");
        EncodingUtils.inTownShare(activity, jsIntownPageShareParams, resultCallback);
    }

    @Override
    public void getVideoInfo(postbridgeapi.VideoInfoRequest videoInfoParams, ResultCallback<Serializable> resultCallback) {
        // Uses a lambda instead of a task class. KrnCommonParams.invokeQuery does the work and
        // replies through resultCallback.
        FloatUtils.post(() -> KrnCommonParams.invokeQuery(videoInfoParams, resultCallback));
    }

    @Override
    public void queryMediaInfo(postbridgeapi.MediaQueryParams mediaQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryMediaInfoTask(mediaQueryParams, resultCallback));
    }

    @Override
    public void queryResource(postbridgeapi.ResourceParams resourceParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryResourceTask(resourceParams, resultCallback));
    }

    @Override
    public void queryMusicInfo(postbridgeapi.MusicQueryParams musicQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryMusicInfoTask(musicQueryParams, resultCallback));
    }

    /**
     * This call and queryAtlasInfo take ResultCallback<Object> rather than Serializable, and the
     * task classes receive that callback as is.
     */
    @Override
    public void queryAlbumInfo(postbridgeapi.AlbumQueryParams albumQueryParams,
                               ResultCallback<Object> resultCallback) {
        FloatUtils.post(new QueryAlbumInfoTask(albumQueryParams, resultCallback));
    }

    @Override
    public void queryAtlasInfo(postbridgeapi.AtlasQueryParams atlasQueryParams,
                               ResultCallback<Object> resultCallback) {
        FloatUtils.post(new QueryAtlasInfoTask(atlasQueryParams, resultCallback));
    }

    @Override
    public void queryUserPhotos(postbridgeapi.UserPhotosParams userPhotosParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryUserPhotosTask(userPhotosParams, resultCallback));
    }

    @Override
    public void queryFeedInfo(postbridgeapi.DraftQueryParams queryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryFeedInfoTask(queryParams, resultCallback));
    }

    @Override
    public void queryImageData(postbridgeapi.ImageQueryParams imageQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryImageDataTask(imageQueryParams, resultCallback));
    }

    @Override
    public void queryUserInfo(ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryUserInfoTask(resultCallback));
    }

    @Override
    public void queryDeviceInfo(ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryDeviceInfoTask(resultCallback));
    }

    /**
     * The raw HashMap is passed to SendCustomDataTask as is; no keys are checked here.
     */
    @Override
    public void sendCustomData(HashMap<Object, Object> customDataParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new SendCustomDataTask(customDataParams, resultCallback));
    }

    /**
     * Only the task id string is wrapped; any id, including null or empty, reaches
     * QueryTaskStatusTask.
     */
    @Override
    public void queryTaskStatus(String taskId, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryTaskStatusTask(taskId, resultCallback));
    }

    @Override
    public void queryPublishInfo(postbridgeapi.PublishQueryParams queryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryPublishInfoTask(queryParams, resultCallback));
    }

    @Override
    public void queryUploadProgress(postbridgeapi.UploadProgressParams uploadProgressParams,
                                    ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryUploadProgressTask(uploadProgressParams, resultCallback));
    }

    @Override
    public void queryPageInfo(ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryPageInfoTask(resultCallback));
    }

    @Override
    public void queryDraftData(postbridgeapi.DraftQueryParams queryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryDraftDataTask(queryParams, resultCallback));
    }

    @Override
    public void queryEditInfo(postbridgeapi.EditQueryParams queryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryEditInfoTask(queryParams, resultCallback));
    }

    /**
     * Builds MediaSceneLaunchParams with mServerParams set to null and mLaunchParams copied from
     * the request. It then loads MediaScenePlugin with LoadPolicy.DIALOG, and
     * MediaSceneV2LaunchTask or MediaSceneV2Error replies to the page.
     */
    @Override
    public void launchMediaSceneV2(Activity activity, postbridgeapi.MediaSceneV2Params mediaSceneV2Params,
                                   ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "launchMediaSceneV2");
        Logger.get().info("JsEditFun", "launchMediaSceneV2: JsMediaSceneLaunchParams: " + mediaSceneV2Params);
        MediaSceneLaunchParams launchParams = new MediaSceneLaunchParams();
        launchParams.mServerParams = null;
        launchParams.mLaunchParams = mediaSceneV2Params.mLaunchParams;
        PostLoader.loadPost(MediaScenePlugin.class, LoadPolicy.DIALOG)
                .subscribe(new MediaSceneV2LaunchTask<>(activity, launchParams, resultCallback),
                        new MediaSceneV2Error<>(resultCallback));
    }

    /**
     * Posts a task keyed only by photoId. The lookup and the reply happen in QueryPhotoDetailTask.
     */
    @Override
    public void queryPhotoDetail(String photoId, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryPhotoDetailTask(photoId, resultCallback));
    }

    /**
     * A null or empty mToastText reports error -1 if a callback exists. Otherwise the toast is
     * shown and success is reported as soon as showBuilder returns.
     */
    @Override
    public void showStatusToast(postbridgeapi.ToastParams param, ResultCallback<Serializable> notifyCallback) {
        String toastText = param.mToastText;
        if (toastText == null || toastText.length() == 0) {
            if (notifyCallback != null) {
                notifyCallback.error(-1, "showStatusToast text is null", null);
            }
        }
        else {
            //显示toast
            ToastUtils.Builder builder = ToastUtils.newBuilder();
            builder.text(param.mToastText);
            builder.setLayoutId(2131558563);
            // mIsAddToWindow is passed straight to the builder, along with a layout resource id.
            builder.setAddToWindow(param.mIsAddToWindow);
            int duration = param.mDuration;
            // mToastType 0 or 1 overrides the duration with that same number. Any other type keeps
            // mDuration, so type 2 with mDuration 3000 gives 3000, while type 0 with mDuration
            // 3000 gives 0.
            switch (param.mToastType) {
                case 0:
                    duration = 0;
                    break;
                case 1:
                    duration = 1;
                    break;
                default:
                    break;
            }
            builder.setDuration(duration);
            // ToastCallbackImpl gets the whole param object so it can act on the toast's
            // callbacks.
            ToastCallbackImpl callback = new ToastCallbackImpl(param);
            builder.setCallback(callback);
            ToastUtils.showBuilder(builder);

            if (notifyCallback != null) {
                notifyCallback.onSuccess(new SuccessResult());
            }
        }
    }

    /**
     * notifyCallback must be non-null, since onSuccess is called without a check. Success is
     * reported right after the event is posted, and the log line comes last.
     */
    @Override
    public void notifyDraftRecommend(postbridgeapi.DraftRecommendParams param, ResultCallback<Serializable> notifyCallback) {
        RxBus.INSTANCE.post(new DraftRecommendEvent(param));
        notifyCallback.onSuccess(new SuccessResult());
        Logger.get().info("JsRemindDraftBubbleNotifyFun", "draftRecommendResult success");
    }

    /**
     * A null params logs and returns without the callback. Otherwise JsInjectUploadPlugin is
     * loaded with LoadPolicy.DIALOG, and RetryJsInjectTask runs the retry, with RetryJsInjectError
     * handling load failures.
     */
    @Override
    public void retryJsInjectUpload(Activity activity,
                                    postbridgeapi.RetryUploadParams params,
                                    ResultCallback<Object> resultCallback) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "retryJsInjectUpload params=" + params);
        if (params == null) {
            Logger.get()
                     .warn("PostBridgeModuleImpl", "retryJsInjectUpload:  " +
                             "params is null");
            return;
        }
        PostLoader.loadPost(JsInjectUploadPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new RetryJsInjectTask(activity, params, resultCallback),
                        new RetryJsInjectError(resultCallback)
                );
    }

    /**
     * Has no callback. A null params or a null mTaskIds list does nothing. Each id in the list,
     * duplicates included, is passed to TaskCanceller.INSTANCE.cancel in order.
     */
    @Override
    public void cancelJsInjectUpload(postbridgeapi.CancelUploadParams params) {
        Logger.get()
                 .info("PostBridgeModuleImpl", "cancelJsInjectUpload params=" + params);
        if (params == null) {
            Logger.get()
                     .warn("PostBridgeModuleImpl", "cancelJsInjectUpload:  " +
                             "params is null");
            return;
        }
        List<String> taskIds = params.mTaskIds;
        if (taskIds == null) {
            return;
        }
        for (String taskId : taskIds) {
            TaskCanceller.INSTANCE.cancel(taskId);
        }
    }

    @Override
    public void publishFromMerchantParams(Activity activity, @NonNull postbridgeapi.MerchantParams merchantParams,
                                          ResultCallback<Serializable> notifyCallback) {
        Logger.get().info("PostBridgeModuleImpl", "publishFromMerchantParams param:" + merchantParams);
    }

    /**
     * Loads DraftPublishPlugin and runs PublishFromDraftTask on the main thread with this module
     * and the params. Load errors go to PublishConsumers.INSTANCE, and resultCallback is not
     * passed on.
     */
    @Override
    public void publishFromDraftId(Activity activity, @NonNull postbridgeapi.PublishDraftParams publishDraftParams,
                                   ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "publishFromDraftId params:" + publishDraftParams);
        PostLoader.loadPost(DraftPublishPlugin.class, LoadPolicy.DIALOG)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new PublishFromDraftTask(this, publishDraftParams),
                        PublishConsumers.INSTANCE);
    }

    /**
     * Logs, then hands the whole call to DownloadPipeline.selectAndUploadMedia.
     */
    @Override
    public void selectAndUploadMedia(Activity activity, postbridgeapi.SelectUploadParams selectUploadParams,
                                     ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "selectAndUploadMedia: ");
        DownloadPipeline.selectAndUploadMedia(activity, selectUploadParams, resultCallback);
    }

    /**
     * Uses the same activity check as selectMediaFromSource, reporting error code 0 with
     * params.mCallback as the message. LocationPlugin is then loaded with LoadPolicy.DIALOG, and
     * LocationSelectTask handles the pick.
     */
    @Override
    public void selectLocation(Activity activity, postbridgeapi.LocationParams params,
                               ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "selectLocation: ");
        if (activity == null || activity.isFinishing()) {
            Log.i("SelectLocationFun", "activity is null");
            resultCallback.error(0, params.mCallback, null);
            return;
        }
        PostLoader.loadPost(LocationPlugin.class, LoadPolicy.DIALOG)
                .subscribe(new LocationSelectTask(params, activity,
                                resultCallback),
                        new LocationSelectError(resultCallback));
    }

    /**
     * Logs, then hands the resume to VideoUploadBridge.
     */
    @Override
    public void resumeVideoUpload(Activity activity, postbridgeapi.VideoUploadParams videoUploadParams,
                                  ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "resumeVideoUpload: ");
        VideoUploadBridge.resumeVideoUpload(activity, videoUploadParams, resultCallback);
    }

    /**
     * The result is true only when an activity exists, the bar is not hidden or minimized by the
     * ROM check, and the bottom gap is at least minHeight. For example, a real height of 2400 and
     * a usable height of 2274 give a gap of 126, which passes only if minHeight is 126 or less.
     */
    @Override
    public void checkNavigationBarHidden(ResultCallback<Serializable> resultCallback) {
        GifshowActivity activity = KrnCommonParams.activityProvider.get();
        boolean result = true;
        if (activity != null) {
            // The whole decision can be supplied through the PatchProxy pattern. A returned
            // Boolean becomes the result directly.
            Object patchResult = PatchProxy.applyOneRefs(activity, null, NavigationBarChecker.class, "1");
            if (patchResult != PatchProxyResult.class) {
                result = (Boolean) patchResult;
            } else {
                Object heightResult = PatchProxy.applyOneRefs(activity, null, NavigationBarChecker.class, "2");
                int navigationBarHeight;
                if (heightResult != PatchProxyResult.class) {
                    navigationBarHeight = ((Number) heightResult).intValue();
                } else {
                    // The system "navigation_bar_height" dimension is looked up by name in the
                    // android package, then converted to pixels with DensityResources.
                    int identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                    navigationBarHeight = DensityResources.getDimensionPixelSizeCompat(activity.getResources(), identifier);
                }
                // coerceAtLeast raises the measured height to
                // NavigationBarChecker.minNavigationBarHeight, so a zero or small reading still
                // demands at least that minimum gap.
                int minHeight = RangesKt.coerceAtLeast(navigationBarHeight,
                        NavigationBarChecker.minNavigationBarHeight);
                // 实际屏幕高度与可用高度之差即底部导航栏占用的空间
                int bottomSpace = ScreenUtils.getRealScreenSize(activity).y - ScreenUtils.getScreenHeight(activity);
                // On MIUI the bar's visibility comes from NavigationBarUtils. Elsewhere a nonzero
                // "navigationbar_is_min" global setting means minimized, and its default 0 treats
                // a missing setting as not minimized.
                if ((RomUtils.isMiui() ? !NavigationBarUtils.isNavigationBarVisible(activity)
                        : Settings.Global.getInt(activity.getContentResolver(), "navigationbar_is_min", 0) != 0)
                        || bottomSpace < minHeight) {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        // With a null callback the result is still computed but never delivered.
        if (resultCallback != null) {
            resultCallback.onSuccess(new BoolResult(result));
        }
    }

    /**
     * Logs, then hands the draft edit to BridgeModuleManager.editDraft.
     */
    @Override
    public void editDraft(Activity activity, postbridgeapi.EditDraftParams editDraftParams,
                          ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "ediDraft");
        BridgeModuleManager.editDraft(activity, editDraftParams, resultCallback);
    }

    /**
     * Like the next three draft calls, this hands its params and callback straight to DraftBridge
     * without logging.
     */
    @Override
    public void getDraftData(Activity activity, postbridgeapi.DraftDataParams draftDataParams,
                             ResultCallback<Serializable> resultCallback) {
        DraftBridge.getDraftData(activity, draftDataParams, resultCallback);
    }

    @Override
    public void editVideoDraft(Activity activity, postbridgeapi.EditVideoDraftParams editVideoDraftParams,
                               ResultCallback<Serializable> resultCallback) {
        DraftBridge.editVideoDraft(activity, editVideoDraftParams, resultCallback);
    }

    @Override
    public void editLocalDraft(Activity activity, postbridgeapi.EditLocalDraftParams editLocalDraftParams,
                               ResultCallback<Serializable> resultCallback) {
        DraftBridge.editLocalDraft(activity, editLocalDraftParams, resultCallback);
    }

    @Override
    public void editDraftPhoto(Activity activity, postbridgeapi.EditDraftPhotoParams editDraftPhotoParams,
                               ResultCallback<Serializable> resultCallback) {
        DraftBridge.editDraftPhoto(activity, editDraftPhotoParams, resultCallback);
    }

    @Override
    public void queryVideoInfo(postbridgeapi.VideoInfoParams videoInfoParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryVideoInfoTask(videoInfoParams, resultCallback));
    }

    /**
     * A null or finishing activity reports error code 0 with params.mCallback as the message.
     * Otherwise the activity must be a GifshowActivity for the cast below, and the crop result
     * comes back with request code 1001 through CropResultCallback.
     */
    @Override
    public void cropImage(Activity activity, postbridgeapi.CropParams params, ResultCallback<Object> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "cropImage: ");
        if (activity == null || activity.isFinishing()) {
            Logger.get()
                  .info("CropImageFun", "activity is null");
            resultCallback.error(0, params.mCallback, null);
            return;
        }
        Logger.get()
              .info("CropImageFun", "cropImage");
        Intent intent = new Intent(activity, JSImageCropActivity.class);
        intent.putExtra("base64", params.mBase64Image);
        intent.putExtra("imageUrl", params.mImageUrl);
        // The maximum width and height go in as outputX and outputY, and the aspect ratio as
        // aspectX and aspectY.
        intent.putExtra("outputX", params.mMaxWidth);
        intent.putExtra("outputY", params.mMaxHeight);
        intent.putExtra("aspectX", params.mAspectX);
        intent.putExtra("aspectY", params.mAspectY);
        intent.putExtra("margin_side", params.mMarginSide);
        // Only a circular crop adds the extra, and as the string "true" rather than a boolean.
        if (params.mCircle) {
            intent.putExtra("circleCrop", "true");
        }
        intent.putExtra("finishText", params.mFinishText);
        intent.putExtra("cancelText", params.mCancelText);
        intent.putExtra("base64", params.mBase64Image);
        // imageReverse is always true, while the large-image flag follows params.isLargeImage.
        intent.putExtra("imageReverse", true);
        intent.putExtra("LARGE_IMAGE_FLAG", params.isLargeImage);
        ((GifshowActivity) activity).startActivityForCallback(intent,
                1001,
                new CropResultCallback(resultCallback, params)
        );
    }

    /**
     * Logs, then hands the re-edit to VideoUploadBridge.reeditPhoto.
     */
    @Override
    public void reeditPhoto(Activity activity, postbridgeapi.ReeditPhotoParams reeditPhotoParams,
                            ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "reeditPhoto");
        VideoUploadBridge.reeditPhoto(activity, reeditPhotoParams, resultCallback);
    }

    /**
     * Logs, then hands the album upload to VideoUploadBridge.uploadVideoFromAlbum.
     */
    @Override
    public void uploadVideoFromAlbum(Activity activity, postbridgeapi.AlbumUploadParams param,
                                     ResultCallback<Serializable> notifyCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "uploadVideoFromAlbum: ");
        VideoUploadBridge.uploadVideoFromAlbum(activity, param, notifyCallback);
    }

    /**
     * Logs, then hands the atlas edit to BridgeModuleManager.editAtlas.
     */
    @Override
    public void editAtlas(Activity activity, postbridgeapi.EditAtlasParams editAtlasParams,
                          ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "editAtlas");
        BridgeModuleManager.editAtlas(activity, editAtlasParams, resultCallback);
    }

    /**
     * Passes straight to BridgeModuleManager.reeditAtlas, without logging.
     */
    @Override
    public void reeditAtlas(Activity activity, postbridgeapi.ReeditAtlasParams reeditAtlasParams,
                            ResultCallback<Serializable> resultCallback) {
        BridgeModuleManager.reeditAtlas(activity, reeditAtlasParams, resultCallback);
    }

    /**
     * Logs, then hands the request to DraftBridge.getEditDraftData.
     */
    @Override
    public void getEditDraftData(Activity activity, postbridgeapi.EditDraftDataParams editDraftDataParams,
                                 ResultCallback<Serializable> resultCallback) {
        Logger.get()
              .info("PostBridgeModuleImpl", "getEditDraftData");
        DraftBridge.getEditDraftData(activity, editDraftDataParams, resultCallback);
    }

    /**
     * Ignores refreshPageParams and posts the shared RefreshPageTask.INSTANCE, so every call runs
     * the same task.
     */
    @Override
    public void refreshPage(postbridgeapi.RefreshPageParams refreshPageParams) {
        FloatUtils.post(RefreshPageTask.INSTANCE);
    }

    @Override
    public void queryNetworkInfo(ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryNetworkInfoTask(resultCallback));
    }

    @Override
    public void queryAppInfo(ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryAppInfoTask(resultCallback));
    }

    /**
     * Maps an error code to a message from AppContextHolder.context. 0 gives 2131775222, 415 gives
     * 2131762928, 416 gives 2131762933, and any other code, such as -1 or 500, falls back to
     * 2131769934.
     */
    public static String getErrorMessage(int errorCode) {
        if (errorCode != 0) {
            if (errorCode != 415) {
                if (errorCode != 416) {
                    return AppContextHolder.context.getString(2131769934);
                }
                return AppContextHolder.context.getString(2131762933);
            }
            return AppContextHolder.context.getString(2131762928);
        }
        return AppContextHolder.context.getString(2131775222);
    }

    /**
     * The intent must carry a "snapshot" extra holding a file path, since new File(null) throws
     * NullPointerException. The whole file is read into mSnapshot as a string.
     */
    public static SnapshotResult parseSnapshotResult(Intent intent) {
        SnapshotResult snapshotResult = new SnapshotResult();
        snapshotResult.mSnapshot = FileUtils.readToString(new File(intent.getStringExtra("snapshot")));
        return snapshotResult;
    }

    /**
     * Wraps the params and callback in QueryTagListTask and posts it through FloatUtils.post.
     */
    @Override
    public void queryTagList(postbridgeapi.TagQueryParams tagQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryTagListTask(tagQueryParams, resultCallback));
    }

    /**
     * Like getVideoInfo, uses a lambda that calls KrnCommonParams.invokeMediaQuery with the
     * request and callback.
     */
    @Override
    public void getMediaInfo(postbridgeapi.MediaInfoRequest mediaInfoRequest, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(() -> KrnCommonParams.invokeMediaQuery(mediaInfoRequest, resultCallback));
    }

    /**
     * Wraps the params and callback in QueryExtraInfoTask and posts it through FloatUtils.post.
     */
    @Override
    public void queryExtraInfo(postbridgeapi.ExtraQueryParams extraQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryExtraInfoTask(extraQueryParams, resultCallback));
    }

    /**
     * Wraps the params and callback in QuerySceneInfoTask and posts it through FloatUtils.post.
     */
    @Override
    public void querySceneInfo(postbridgeapi.SceneQueryParams sceneQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QuerySceneInfoTask(sceneQueryParams, resultCallback));
    }

    /**
     * Wraps the params and callback in QueryWidgetInfoTask and posts it through FloatUtils.post.
     */
    @Override
    public void queryWidgetInfo(postbridgeapi.WidgetQueryParams widgetQueryParams, ResultCallback<Serializable> resultCallback) {
        FloatUtils.post(new QueryWidgetInfoTask(widgetQueryParams, resultCallback));
    }

    /**
     * Picks a photo from the profile feed and either signals the feed page or opens the share
     * panel. Both branches report success. A null activity, or no matching finished photo, reports
     * error -1.
     */
    @Override
    public void shareUploadedPhoto(postbridgeapi.PhotoShareParams param, ResultCallback<Serializable> resultCallback) {
        GifshowActivity activity = KrnCommonParams.activityProvider.get();
        if (activity == null) {
            if (resultCallback != null) {
                resultCallback.error(-1, "activity is null", null);
            }
            return;
        }
        // Both ServiceLocator lookups here cast their result directly, so each id must resolve to
        // the expected service type.
        ProfileFeedPageList pageList = ((ProfileFeedPlugin) ServiceLocator.get(-447917650)).getFeedPageList();
        ArrayList<QPhoto> photos = new ArrayList<>();
        if (pageList != null) {
            Iterable<?> items = pageList.getItems();
            if (items != null) {
                // 只保留已上传完成的作品，指定了 photoId 时只保留该作品
                ArrayList<QPhoto> matchedPhotos = new ArrayList<>();
                // Every item is cast to QPhoto. A photo counts when its feed status is
                // UPLOAD_COMPLETE or null and, if mPhotoId is non-empty, its id equals mPhotoId.
                for (Object item : items) {
                    QPhoto photo = (QPhoto) item;
                    boolean matched;
                    if (photo.getFeedStatus() == PostStatus.UPLOAD_COMPLETE || photo.getFeedStatus() == null) {
                        String photoId = param.mPhotoId;
                        matched = photoId == null || photoId.length() == 0
                                || param.mPhotoId.equals(photo.getPhotoId());
                    } else {
                        matched = false;
                    }
                    if (matched) {
                        matchedPhotos.add(photo);
                    }
                }
                photos.addAll(matchedPhotos);
            }
        }
        if (photos.isEmpty()) {
            if (resultCallback != null) {
                resultCallback.error(-1, "photo maybe deleted", null);
            }
            return;
        }
        String photoId = param.mPhotoId;
        // Sorting applies only without a photo id. Three finished photos are sorted by
        // PhotoComparator and the first is taken, while a given id such as "abc" just takes its
        // first match.
        if ((photoId == null || photoId.length() == 0) && photos.size() > 1) {
            CollectionsKt.sortWith(photos, new PhotoComparator<>());
        }
        QPhoto photo = photos.get(0);
        PhotoMeta photoMeta = photo.getPhotoMeta();
        if (photoMeta != null) {
            // The sub-business value is written onto the chosen photo's meta before either share
            // path runs.
            photoMeta.setMockFeedShareSubBiz(param.mShareSubBiz);
        }
        QPhoto currentPhoto;
        String currentPhotoId;
        // currentPhotoId is null when there is no page list or no current photo, so the event
        // branch below is taken only when the chosen photo's id matches it.
        if (pageList != null && (currentPhoto = pageList.getCurrentPhoto()) != null) {
            currentPhotoId = currentPhoto.getPhotoId();
        } else {
            currentPhotoId = null;
        }
        if (StringUtils.equals(currentPhotoId, photo.getPhotoId())) {
            // When the chosen photo is the one currently shown, a PhotoShareEvent is posted on
            // RxBus instead of opening ShareService.
            RxBus.INSTANCE.post(new PhotoShareEvent(photo));
            if (resultCallback != null) {
                resultCallback.onSuccess(new SuccessResult());
            }
        } else {
            ((ShareService) ServiceLocator.get(1722432088)).sharePhoto(activity, null, photo, param.panelType);
            if (resultCallback != null) {
                resultCallback.onSuccess(new SuccessResult());
            }
        }
    }

    /**
     * Unlike preloadEvdeLia, no id is checked first, and both the success and error consumers hold
     * resultCallback.
     */
    @Override
    public void prepareEvdeLia(postbridgeapi.EvdeLiaPrepareParams params, ResultCallback<Serializable> resultCallback) {
        // SILENT_IF_DOWNLOADED is used here, while preloadEvdeLia uses SILENT. Each outcome
        // reaches the callback through its own consumer.
        PluginLoader.load(EvdeLiaService.class, LoadPolicy.SILENT_IF_DOWNLOADED)
                .subscribe(new EvdeLiaLoadSuccess<>(params, resultCallback),
                        new EvdeLiaLoadError<>(resultCallback));
    }

    /**
     * The namespace comes from PostBridgeModuleDefaults with this module as argument, not from a
     * value stored here.
     */
    @Override
    public String getNamespace() {
        return PostBridgeModuleDefaults.getNamespace(this);
    }
}
