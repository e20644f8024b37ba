package capture;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import io.reactivex.functions.Consumer;
import logging.Logger;
import plugin3.ServiceLocator;
import scan.LoadingDialogHelper;

/**
 * Handling a scan result failed: the loading dialog over the current page goes away and the
 * failure is logged.
 */
public final class HandleErrorConsumer implements Consumer<Throwable> {
    public final Object source;

    public HandleErrorConsumer(Object source) {
        this.source = source;
    }

    @Override
    public void accept(Throwable throwable) {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity != null) {
            ((LoadingDialogHelper) ServiceLocator.get(1248254491)).dismiss(activity);
        }
        Logger.log("QRCODE_PLUGIN", "CaptureBaseFragment-handle " + throwable);
    }
}
