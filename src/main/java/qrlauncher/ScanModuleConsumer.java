package qrlauncher;

import android.app.Activity;

import activityresult.ActivityResultListener;

import com.kwai.framework.activitycontext.ActivityContext;

import io.reactivex.functions.Consumer;
import qrscan.QrScanConfig;

/** Once the QR feature is loaded, opens the scan page over the current activity. */
public final class ScanModuleConsumer implements Consumer<Object> {
    public final QrScanConfig.Builder config;
    public final ActivityResultListener listener;

    public ScanModuleConsumer(QrScanConfig.Builder config, ActivityResultListener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void accept(Object loaded) {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity != null && !Boolean.FALSE.equals(loaded)) {
            QrCodeScanner.startScan(activity, config, listener);
        }
    }
}
