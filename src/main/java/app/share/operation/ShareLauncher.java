/*
 * Shows the download-share dialog for a photo and builds share configurations. createLaunchIntent
 * returns a package's launch intent, and buildOperation builds a ShareConfiguration from an
 * activity and a share key. showDownloadShareDialog, called by ShareResultConsumer with a
 * subscriber's emitter, asks DanmakuPatchHost whether the popup type qualifies. If it does, the
 * method maps the popup type to a numeric download-share type, shows a KwaiUploadShareDialog whose
 * callback holds the emitter, builds a log element, and returns true. A false return leaves the
 * fallback dialog to the caller.
 */
package app.share.operation;

import io.reactivex.ObservableEmitter;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.share.widget.KwaiUploadShareDialog;

import app.base2.JsonBuilder;
import util.text2.StringUtils;
import share.dialog.ShareDialogCallback;
import share.panel.ShareConfiguration;
import share.panel.ShareConfigurationBuilder;

public final class ShareLauncher {
    /**
     * activity, photo and sharePopupType are set by the constructor's unpatched path and read by
     * showDownloadShareDialog and ShareResultConsumer.
     */
    public GifshowActivity activity;
    public QPhoto photo;
    public boolean downloadFlag;
    public String sharePopupType;

    public static Intent createLaunchIntent(@NonNull Context context, @NonNull String packageName) {
        // Patch key 8 can supply the intent in place of the package-manager lookup.
        Object result = PatchProxy.applyTwoRefs(context, packageName, null, ShareLauncher.class, "8");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity or is
        // not installed; that null is returned unchanged.
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);

        if (launchIntentForPackage != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed when the Context passed in is not an Activity.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return launchIntentForPackage;
    }

    public static ShareConfiguration buildOperation(@NonNull GifshowActivity gifshowActivity, @NonNull String shareKey) {
        Object result = PatchProxy.applyTwoRefs(gifshowActivity, shareKey, null, ShareLauncher.class, "6");
        if (result != PatchProxyResult.class) {
            return (ShareConfiguration) result;
        }
        return new ShareConfigurationBuilder(gifshowActivity, "", shareKey)
                .build();
    }

    public ShareLauncher(@NonNull GifshowActivity gifshowActivity, @NonNull QPhoto qPhoto, String popupType) {
        // When the patch handles construction, the method returns here and the three fields stay
        // null.
        if (PatchProxy.applyVoidThreeRefs(gifshowActivity, qPhoto, popupType, this, ShareLauncher.class, "2")) {
            return;
        }
        this.activity = gifshowActivity;
        this.photo = qPhoto;
        this.sharePopupType = popupType;
    }

    /**
     * Returns true whenever the popup type qualifies, even if DanmakuPatchHost key 2 handled the
     * dialog itself, and false otherwise, which makes ShareResultConsumer show its fallback
     * dialog.
     */
    public final boolean showDownloadShareDialog(
            ObservableEmitter<OperationModel> emitter,
            @NonNull GifshowActivity gifshowActivity,
            @NonNull ShareConfiguration shareConfiguration) {
        Object applyThreeRefsWithListener = PatchProxy.applyThreeRefsWithListener(emitter, gifshowActivity, shareConfiguration, this, ShareLauncher.class, "7");

        if (applyThreeRefsWithListener != PatchProxyResult.class) {
            return (Boolean) applyThreeRefsWithListener;
        }
        // This check depends on the popup type alone; a false result skips everything below.
        if (DanmakuPatchHost.shouldShowDownloadDialog(this.sharePopupType)) {
            BaseFeed feed = this.photo.mEntity;
            String popupType = this.sharePopupType;
            // If DanmakuPatchHost has a patch for key 2 and it handles the call, the dialog and
            // logging below are skipped, but true is still returned.
            if (!PatchProxy.isSupport2(DanmakuPatchHost.class, "2")
                    || !PatchProxy.applyVoid(new Object[]{emitter, feed, popupType, gifshowActivity, shareConfiguration}, null, DanmakuPatchHost.class, "2")) {
                // Maps the popup type to the download-share type: the four recognised strings give
                // 1 to 4 in order, for example "POPUP_QQ" gives 3, and any other string gives -1.
                // Patch key 1 can supply the number instead.
                Object typeResult = PatchProxy.applyOneRefs(popupType, null, DanmakuPatchHost.class, "1");
                int intValue;
                if (typeResult != PatchProxyResult.class) {
                    intValue = ((Number) typeResult).intValue();
                } else if (StringUtils.isEqual(popupType, "POPUP_WECHAT")) {
                    intValue = 1;
                } else if (StringUtils.isEqual(popupType, "POPUP_WECHAT_TIMELINE")) {
                    intValue = 2;
                } else if (StringUtils.isEqual(popupType, "POPUP_QQ")) {
                    intValue = 3;
                } else if (StringUtils.isEqual(popupType, "POPUP_QQ_ZONE")) {
                    intValue = 4;
                } else {
                    intValue = -1;
                }
                int flags = KwaiUploadShareDialog.sFlags;
                // Patch key 3 may supply a ready dialog; otherwise a new one is created with the
                // type as its "DOWNLOAD_SHARE_TYPE" int argument.
                Object dialogResult = PatchProxy.applyInt(KwaiUploadShareDialog.class, "3", null, intValue);
                KwaiUploadShareDialog kwaiUploadShareDialog;
                if (dialogResult != PatchProxyResult.class) {
                    kwaiUploadShareDialog = (KwaiUploadShareDialog) dialogResult;
                } else {
                    kwaiUploadShareDialog = new KwaiUploadShareDialog();
                    kwaiUploadShareDialog.putIntArgument("DOWNLOAD_SHARE_TYPE", intValue);
                }
                // The emitter is handed to the callback rather than used here, so this method
                // emits nothing on the stream itself.
                kwaiUploadShareDialog.callback = new ShareDialogCallback(
                        emitter,
                        feed,
                        popupType,
                        intValue,
                        false,
                        shareConfiguration);

                // Shown through the activity's support FragmentManager under a fixed tag.
                kwaiUploadShareDialog.show(
                        gifshowActivity.getSupportFragmentManager(),
                        "share_3rd_via_download_dialog");

                // The log element carries a fixed action name and params built as JSON text by
                // JsonBuilder with a single string field.
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();

                elementPackage.action2 = "WECHAT_TIMELINE_LIMIT_POPUP";

                JsonBuilder kwaiExtendInfo = JsonBuilder.create();
                kwaiExtendInfo.putString("is_wx_limit", "FALSE");

                elementPackage.params = kwaiExtendInfo.toJsonString();
                // ElementPackageLogger key 8 handles logging when patched; on the unpatched path
                // only the null check on elementPackage runs here.
                if (!PatchProxy.isSupport(ElementPackageLogger.class)
                        || !PatchProxy.applyVoidFourRefs(
                        4,
                        "DOWNLOAD_SHARE_POPUP",
                        elementPackage,
                        feed,
                        null,
                        ElementPackageLogger.class,
                        "8")) {
                    Intrinsics.checkNotNullParameter(elementPackage, "elementPackage");
                }

                // Exit is reported for DanmakuPatchHost key 2 inside this block, and for
                // ShareLauncher key 7 on both return paths.
                PatchProxy.onMethodExit(DanmakuPatchHost.class, "2");
            }

            PatchProxy.onMethodExit(ShareLauncher.class, "7");

            return true;
        }

        PatchProxy.onMethodExit(ShareLauncher.class, "7");
        return false;
    }
}
