/*
 * Connects an IM share to its request context and to the activity lifecycle, and supplies
 * listeners that fill DSUserShareClientLog for photo shares. launch builds an im panel item, picks
 * a context by share type and registers it with ImService under the request's transaction. It then
 * subscribes so that on DESTROY, ShareLifecycleConsumer hands that transaction and context to
 * handleTransaction. PhotoShareCallback wraps another listener, while PhotoShareDetailsListener
 * fills the log on its own. Most methods first offer the call to PatchProxy and return early when
 * it is handled.
 */
package share3;

import com.kuaishou.proto.ds.nano.DSUserShareClientLog;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.internal.functions.Functions;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;
import imservice.ImService;
import app.share.im.ForwardingShareListener;
import app.share.im.ShareRequestContext;
import app.share.im.ShareResultHandler;
import panel.PanelConfig;
import sharemodel.ImShareRequest;
import shareoperation.ParamsBuilder;
import app.share.operation.ShareHelper;
import shareoperation.ShareOperationListener;
import share.panel.ShareConfiguration;
import util.text2.StringUtils;

public final class ShareDialogHelper {

    public static void launch(ImService imService, GifshowActivity activity, ShareConfiguration conf, ImShareRequest request,
                             ForwardingShareListener<ShareConfiguration> listener, int shareType, ShareResultHandler resultHandler) {
        if (PatchProxy.isSupport2(ShareDialogHelper.class, "6") && PatchProxy.applyVoid(new Object[]{imService, activity,
                conf, request, listener, Integer.valueOf(shareType), resultHandler}, null, ShareDialogHelper.class, "6")) {
            return;
        }
        PanelConfig.ItemInfo itemInfo = new PanelConfig.ItemInfo();
        itemInfo.mActionUrl = ShareHelper.buildShareUri(true, "im");
        ShareRequestContext resHandler;
        // Share types 1 and 2 get GarneVioRequestHandler. Any other value, including the 0 passed
        // by ShareTaskConsumer, gets the base context.
        if (shareType == 2 || shareType == 1) {
            resHandler = new GarneVioRequestHandler(itemInfo, conf, listener, resultHandler);
        } else {
            resHandler = new ShareRequestContext<>(itemInfo, conf, listener, resultHandler);
        }
        // The key is request.transaction, the same key ShareLifecycleConsumer later passes to
        // handleTransaction.
        imService.registerRequest(request.transaction, resHandler);
        // Uses Functions.ON_ERROR_MISSING, so an error on the lifecycle stream is left to RxJava's
        // missing-error handling.
        activity.lifecycle().filter(DestroyEventPredicate.INSTANCE)
                .subscribe(new ShareLifecycleConsumer(imService, request, resHandler), Functions.ON_ERROR_MISSING);
        // Reached only when the patch did not handle the call.
        PatchProxy.onMethodExit(ShareDialogHelper.class, "6");
    }

    public static class PhotoShareCallback extends ForwardingShareListener<ShareConfiguration> {

        public QPhoto photo;
        /**
         * Copied into the shareId of every log this callback prepares.
         */
        public String shareId;

        public PhotoShareCallback(@NonNull ShareOperationListener<ShareConfiguration> listener, String shareId, QPhoto photo) {
            super(listener);
            // When the patch handles construction, shareId and photo stay null, although
            // super(listener) has already run.
            if (PatchProxy.applyVoidThreeRefs(listener, shareId,
                    photo, this, ShareDialogHelper.PhotoShareCallback.class,
                    "1")) {
                return;
            }
            this.shareId = shareId;
            this.photo = photo;
        }

        @Override
        public void onLogPrepared(@NotNull ShareConfiguration configuration,
                                  @NotNull DSUserShareClientLog log) {
            if (PatchProxy.applyVoidTwoRefs(configuration, log, this,
                    ShareDialogHelper.PhotoShareCallback.class, "2")) {
                return;
            }
            // The parent fills its fields first, so the values set below win for any field both
            // touch.
            super.onLogPrepared(configuration, log);
            log.shareId = this.shareId;
            log.shareMode = 2;
            log.shareSource = 2;
            // Requires a non-null photo; ids are converted with toSafeString.
            log.photoId = StringUtils.toSafeString(this.photo.getPhotoId());
            log.authorId = StringUtils.toSafeString(this.photo.getUserId());
        }

        /**
         * Finishing a log does nothing for photo shares.
         */
        @Override
        public void onLogFinished(@NonNull ShareConfiguration configuration,
                                  @NonNull DSUserShareClientLog log,
                                  boolean item) {

        }

        @Override
        public void fillShareLog(@NonNull ShareConfiguration configuration,
                                 @NonNull DSUserShareClientLog log,
                                 @NonNull PanelConfig.ItemInfo item,
                                 int source) {
            if (PatchProxy.isSupport(
                    ShareDialogHelper.PhotoShareCallback.class)
                    && PatchProxy.applyVoidFourRefs(configuration, log, item, source, this,
                    ShareDialogHelper.PhotoShareCallback.class,
                    "3")) {
                return;
            }
            super.fillShareLog(configuration, log, item, source);
            // The photo fields are stamped after the parent fills the log, through onLogPrepared,
            // so any override of that method also applies here.
            onLogPrepared(configuration, log);
        }
    }

    public static class ShareElementHolder extends PhotoShareCallback {

        /**
         * Read by GarneVioRequestHandler.onRequest; nothing in this class assigns it.
         */
        public ShareOperationListener<ShareConfiguration> listener;

        protected ShareElementHolder() {
            super(null, null, null);
        }
    }

    public static class ShareRequestHolder extends ParamsBuilder {
    }

    /**
     * Unlike PhotoShareCallback, this listener wraps no other listener and writes the whole log
     * itself, adding content type and expTag.
     */
    public static class PhotoShareDetailsListener extends ShareOperationListener<ShareConfiguration> {

        public String shareId;
        public QPhoto photo;

        public PhotoShareDetailsListener(String shareId, QPhoto photo) {
            if (PatchProxy.applyVoidTwoRefs(
                    shareId, photo, this, ShareDialogHelper.PhotoShareDetailsListener.class,
                    "1")) {
                return;
            }
            this.shareId = shareId;
            this.photo = photo;
        }

        @Override
        public void onLogPrepared(@NotNull ShareConfiguration configuration,
                                  @NotNull DSUserShareClientLog log) {
            if (PatchProxy.applyVoidTwoRefs(configuration, log, this,
                    ShareDialogHelper.PhotoShareDetailsListener.class,
                    "2")) {
                return;
            }
            log.shareId = this.shareId;
            log.shareMode = 2;
            log.shareSource = 2;
            log.authorId = StringUtils.toStringOrEmpty(photo.getUserId());
            log.photoId = StringUtils.toStringOrEmpty(photo.getPhotoId());
            // Content type is 2 for video, 3 for image and 0 otherwise; video is checked first, so
            // a photo that reports both counts as video.
            if (photo.isVideoType()) {
                log.shareContent = 2;
            } else if (photo.isImageType()) {
                log.shareContent = 3;
            } else {
                log.shareContent = 0;
            }
            log.expTag = StringUtils.toStringOrEmpty(this.photo.getExpTag());
        }
    }
}
