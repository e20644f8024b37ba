/*
 * Reports exposure of the new-user publish entry as NEWUSER_PODUCE_PHOTO_SHOW task events.
 * updatePublishConfig stores a PublishConfig in the static publishConfig field and logs the flags
 * with isOpenPage 1. logPublishEntryState later reads that stored config and logs with isOpenPage
 * 0, adding config flags only if an update has already run. Both paths feed logProducePhotoShow,
 * which wraps the built params string in an element package and logs it for the activity's page.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.logitem.LogItemB;
import app.publish.PublishConfig;

import app.lazy2.Result2;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 发布入口追踪器：上报用户投稿入口曝光日志
 */
public final class ProduceEntryTracker {

    @NotNull
    public static final ProduceEntryTracker INSTANCE = new ProduceEntryTracker();

    /**
     * State shared by the two logging paths: updatePublishConfig writes it and
     * logPublishEntryState reads it. It is null until the first update.
     */
    @Nullable public static PublishConfig publishConfig;

    public final void logPublishEntryState(@Nullable GifshowActivity activity,
                                           boolean isValidPreview, boolean isFromLogin) {
        if (PatchProxy.applyVoidObjectBooleanBoolean(ProduceEntryTracker.class, "1", this,
                activity, isValidPreview, isFromLogin)) {
            return;
        }
        ParamsBuilder paramsBuilder = ParamsBuilder.create();
        try {
            Result2.Companion companion = Result2.Companion;
            paramsBuilder.putInt("isOpenPage", 0);
            // Booleans are encoded as 1 or 0, and isFromLogin is reported under hasPublish.
            paramsBuilder.putInt("hasPublish", isFromLogin ? 1 : 0);
            paramsBuilder.putInt("enablePreviewVideo", isValidPreview ? 1 : 0);
            PublishConfig config = publishConfig;
            ParamsBuilder reported;
            // Without a stored config, only isOpenPage, hasPublish and enablePreviewVideo are
            // logged. With one, five config flags follow; for example, publishVideo true adds
            // entryEnable 1.
            if (config != null) {
                paramsBuilder.putInt("entryEnable", config.publishVideo ? 1 : 0);
                paramsBuilder.putInt("postNewUserVideo", config.postNewUserVideo ? 1 : 0);
                paramsBuilder.putInt("pluginEnable", config.pluginEnable ? 1 : 0);
                paramsBuilder.putInt("supportMediaScene", config.supportMediaScence ? 1 : 0);
                paramsBuilder.putInt("templateValid", config.templeteEnable ? 1 : 0);
                reported = paramsBuilder;
            } else {
                reported = null;
            }
            Result2.constructor_impl(reported);
        } catch (Throwable e) {
            Result2.Companion companion2 = Result2.Companion;
            Result2.constructor_impl(ResultKt.createFailure(e));
        }
        logProducePhotoShow(activity, paramsBuilder.build());
    }

    public final void updatePublishConfig(@Nullable GifshowActivity activity,
                                          boolean publishVideo, boolean postNewUserVideo,
                                          boolean enablePreviewVideo, boolean pluginEnable,
                                          boolean supportMediaScence, boolean templeteEnable) {
        if (PatchProxy.isSupport(ProduceEntryTracker.class) &&
                PatchProxy.applyVoid(
                        new Object[]{activity, Boolean.valueOf(publishVideo), Boolean.valueOf(postNewUserVideo),
                                Boolean.valueOf(enablePreviewVideo), Boolean.valueOf(pluginEnable),
                                Boolean.valueOf(supportMediaScence), Boolean.valueOf(templeteEnable)},
                        this, ProduceEntryTracker.class, "2")) {
            return;
        }
        ParamsBuilder paramsBuilder = ParamsBuilder.create();
        try {
            Result2.Companion companion = Result2.Companion;
            // Each call replaces the shared config with a fresh one. enablePreviewVideo is logged
            // but not kept in it, so later state logs take that flag from their own argument.
            PublishConfig config = new PublishConfig();
            config.publishVideo = publishVideo;
            config.postNewUserVideo = postNewUserVideo;
            config.pluginEnable = pluginEnable;
            config.supportMediaScence = supportMediaScence;
            config.templeteEnable = templeteEnable;
            publishConfig = config;
            paramsBuilder.putInt("enablePreviewVideo", enablePreviewVideo ? 1 : 0);
            paramsBuilder.putInt("postNewUserVideo", postNewUserVideo ? 1 : 0);
            // isOpenPage 1 marks this path, as opposed to 0 in logPublishEntryState.
            paramsBuilder.putInt("isOpenPage", 1);
            paramsBuilder.putInt("pluginEnable", pluginEnable ? 1 : 0);
            paramsBuilder.putInt("entryEnable", publishVideo ? 1 : 0);
            paramsBuilder.putInt("supportMediaScene", supportMediaScence ? 1 : 0);
            paramsBuilder.putInt("templateValid", templeteEnable ? 1 : 0);
            Result2.constructor_impl(paramsBuilder);
        } catch (Throwable e) {
            Result2.Companion companion2 = Result2.Companion;
            Result2.constructor_impl(ResultKt.createFailure(e));
        }
        logProducePhotoShow(activity, paramsBuilder.build());
    }

    public final void logProducePhotoShow(GifshowActivity activity, String params) {
        if (PatchProxy.applyVoidTwoRefs(activity, params, this, ProduceEntryTracker.class, "3")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "NEWUSER_PODUCE_PHOTO_SHOW";
        // A null params string leaves the element package's params at its default value.
        if (params != null) {
            elementPackage.params = params;
        }
        LogItemB logItem = LogItemB.create(0, "NEWUSER_PODUCE_PHOTO_SHOW");
        logItem.setElementPackage(elementPackage);
        // The activity is passed as the page for the task event, with an empty page id.
        EventLogger.logTaskEventForPage("", activity, logItem);
    }
}
