/*
 * When subscribed, reports that the dialog is being shown and then shows a confirmation dialog
 * that states the video size. The emitter goes to the positive-button listener and the visibility
 * listener, so only those two can signal the stream. The negative listener only logs.
 */
package app.photodownload;

import io.reactivex.ObservableOnSubscribe;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import popup.PopupBuilders;
import app.popup.dialog.PopupDialog;
import photo.download.log2.DownloadEventLogger;
import app.base2.ParamsBuilder;
import io.reactivex.ObservableEmitter;

import java.text.DecimalFormat;
import java.util.Objects;

public final class ShareDialogShower implements ObservableOnSubscribe {
    public final DownloadShareContext owner;

    public ShareDialogShower(DownloadShareContext owner) {
        this.owner = owner;
    }
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        DownloadShareContext ctx = owner;
        Objects.requireNonNull(ctx);
        // A true hook result means the hook showed the dialog itself.
        if (!PatchProxy.applyVoidOneRefs(emitter, ctx, DownloadShareContext.class, "18")) {
            ParamsBuilder statBuilder = ParamsBuilder.create();
            statBuilder.put("notice", "download_in_4g");
            String params = statBuilder.build();
            DownloadEventLogger.reportElementEvent(ctx.photo.mEntity, "PHOTO_DOWNLOAD_SHARE_DIALOG_UPLOAD", params, 4);

            // Example: an mVideoSize of 5242880 divided by 1048576 gives 5, which is formatted as
            // "5.0MB" and inserted into the message template.
            String sizeText = new DecimalFormat("0.0").format(ctx.photoInfo.mVideoSize / 1048576L) + "MB";
            String msg = String.format(ctx.activity.getString(2131775374), sizeText);

            PopupDialog.Builder builder = new PopupDialog.Builder(ctx.activity);
            builder.setContent(msg);
            builder.setNegativeTextResId(R.string.cancel);
            builder.setPositiveTextResId(2131758875);
            builder.setPositiveListener(new ShareDialogConfirmListener(ctx, emitter));
            builder.setNegativeListener(new ShareDialogCancelListener(ctx));
            PopupBuilders.build(builder);

            builder.show(new ShareDialogVisibilityListener(ctx, emitter));
        }
    }
}
