/*
 * Runnable that ends a pending install as failed, using its message, or 'timeout:' plus
 * timeoutMillis when the message is empty.
 */
package app.install;

import android.text.TextUtils;

public class TimeoutTask implements Runnable {
    public final String message;
    public final long timeoutMillis;

    @Override
    public void run() {
        InstallUtils.finishInstall(false, TextUtils.isEmpty(message)
                ? ("timeout:" + timeoutMillis) : message);
    }

    public TimeoutTask(String message, long timeoutMillis) {
        this.message = message;
        this.timeoutMillis = timeoutMillis;
    }
}
