package qrlauncher;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs a QR feature that failed to load; the page gets no answer. */
public final class ScanErrorConsumer implements Consumer<Throwable> {
    public static final ScanErrorConsumer INSTANCE = new ScanErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Log.e("QrCodeScanner", "qrcode feature load failed", throwable);
    }
}
