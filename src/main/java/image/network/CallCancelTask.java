/*
 * Runnable that cancels one OkHttp call while holding the call object's monitor.
 */
package image.network;

import config.ImageConfig;

import okhttp3.Call;

public final class CallCancelTask implements Runnable {
    public final Call call;

    public CallCancelTask(Call call) {
        this.call = call;
    }

    @Override
    public void run() {
        synchronized (call) {
            call.cancel();
            // notifyAll requires the monitor, which the synchronized block holds; it runs only
            // when both the Hodor flag and the cancel-notify flag are on.
            if (ImageConfig.isHodorEnabled() && ImageConfig.isCancelNotifyEnabled()) {
                call.notifyAll();
            }
        }
    }
}
