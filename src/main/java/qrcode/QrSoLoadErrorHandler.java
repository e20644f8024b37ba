/*
 * Receives the Throwable from a failed plugin load, logs its message through SearchLog.logError
 * and then resets the loading flag.
 */
package qrcode;

import io.reactivex.functions.Consumer;

import searchlog.SearchLog;

public final class QrSoLoadErrorHandler implements Consumer {

    public static final QrSoLoadErrorHandler INSTANCE = new QrSoLoadErrorHandler();


    @Override
    public final void accept(Object obj) {
        SearchLog.logError("QrSoDownloadImpl", "qrcoderequireLoad failed" + ((Throwable) obj).getMessage());
        // Cleared as on success, so loadQrSo can retry.
        QrSoDownloadManager.loading = false;
    }
}
