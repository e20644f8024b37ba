package qrcode;

import app.rx.g;

import searchlog.SearchLog;

public final class QrSoLoadErrorHandler implements g {

    public static final QrSoLoadErrorHandler INSTANCE = new QrSoLoadErrorHandler();


    @Override
    public final void accept(Object obj) {
        // obj must be a Throwable; its message is appended with no separator.
        SearchLog.logError("QrSoDownloadImpl", "qrcoderequireLoad failed" + ((Throwable) obj).getMessage());
    }
}
