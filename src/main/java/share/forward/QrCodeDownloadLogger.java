/*
 * Stateless singleton consumer that writes one log line under the SystemPhotoForward tag for each
 * model that passes, unless a patch handles the call.
 */
package share.forward;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import logging.AppLogger;

import app.rx.Consumer2;

public final class QrCodeDownloadLogger<T> implements Consumer2<OperationModel> {
    public static final QrCodeDownloadLogger INSTANCE = new QrCodeDownloadLogger<>();

    @Override
    public void accept(OperationModel operationModel) {
        if (!PatchProxy.applyVoidOneRefs(operationModel, this, QrCodeDownloadLogger.class, "1")) {
            AppLogger.get().log("SystemPhotoForward", "downloadQrCode done");
        }
    }
}
