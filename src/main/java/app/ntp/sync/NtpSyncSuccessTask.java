/*
 * Runnable that passes the time source's current time to the stored callback's onSuccess. With a
 * null callback it does nothing and never reads the time source.
 */
package app.ntp.sync;

import com.kwai.framework.network.sntp.SntpClient;
import com.kwai.framework.network.sntp.SntpManager;

public final class NtpSyncSuccessTask implements Runnable {

    public final SntpClient timeSource;
    public final SntpManager.Callback callback;

    public NtpSyncSuccessTask(SntpClient timeSource, SntpManager.Callback callback) {
        this.timeSource = timeSource;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SntpClient timeSource2 = timeSource;
        SntpManager.Callback callback2 = callback;
        if (callback2 != null) {
            callback2.onSuccess(timeSource2.getCurrentTime());
        }
    }
}
