/*
 * Runs on each tick of a retry interval: once the host's activity is ready, it posts retryTask to
 * that activity's decor view and stops the interval.
 */
package app.share.token;

import android.app.Activity;
import app.rx.Consumer2;

/**
 * 延时重试机制，使用方式与 cancelIntervalTask 方法对应
 */
public final class RetryShowDialog implements Consumer2 {
    public final ShareTokenManager host;
    public final Runnable retryTask;

    public RetryShowDialog(ShareTokenManager host, Runnable retryTask) {
        this.host = host;
        this.retryTask = retryTask;
    }

    @Override
    public final void accept(Object obj) {
        Activity targetActivity = host.hostCallback.getActivity();
        if (host.isActivityReady(targetActivity)) {
            targetActivity.getWindow().getDecorView().post(retryTask);
            host.cancelIntervalTask();
        } else {
            // Unready ticks are counted in host.retryCount; once it has reached 15, the next
            // unready tick cancels the interval without running retryTask.
            if (host.retryCount < 15) {
                host.retryCount++;
            } else {
                host.cancelIntervalTask();
            }
        }
    }
}
