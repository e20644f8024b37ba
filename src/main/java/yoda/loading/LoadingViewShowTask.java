/*
 * Action that makes a loading view visible and, when the config has a positive countDownMillis,
 * schedules the view's timeout on the main handler. The CountDownRunnable is stored on the view,
 * read back, posted after the delay, and the view is flagged with setTimeoutSet(true). A null
 * config, or a countdown of zero or less, shows the view without a timeout.
 */
package yoda.loading;

import android.view.View;

import app.rx.Action2;
import util.ThreadUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.kernel.loading.YodaLoadingView;

/**
 * 展示Loading页面的任务
 */
public final class LoadingViewShowTask implements Action2 {
    public final LoadingConfig $loadingConfig;
    public final YodaLoadingView $loadingView;

    /**
     * Inner runnable that calls onLoadingTimeout on the enclosing task's view, unless PatchProxy
     * handles the call.
     */
    public final class CountDownRunnable implements Runnable {
        @Override
        public final void run() {
            if (!PatchProxy.applyVoid(this, CountDownRunnable.class, "1")) {
                LoadingViewShowTask.this.$loadingView.onLoadingTimeout();
            }
        }
    }

    public LoadingViewShowTask(YodaLoadingView yodaLoadingView, LoadingConfig loadingConfig) {
        this.$loadingView = yodaLoadingView;
        this.$loadingConfig = loadingConfig;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, LoadingViewShowTask.class, "1")) {
            this.$loadingView.setVisibility(View.VISIBLE);
            long countDown = 0;
            LoadingConfig loadingConfig = this.$loadingConfig;
            if (loadingConfig != null) {
                countDown = loadingConfig.countDownMillis;
            }
            if (countDown > 0) {
                this.$loadingView.setLoadingCountDown(new CountDownRunnable());
                // The runnable posted is whatever the view returns here, and a null skips the
                // post. setTimeoutSet(true) still runs in that case.
                Runnable loadingCountDown = this.$loadingView.getLoadingCountDown();
                if (loadingCountDown != null) {
                    // For example, a countDownMillis of 3000 runs onLoadingTimeout about three
                    // seconds later on the main thread.
                    ThreadUtils.getMainHandler().postDelayed(loadingCountDown, countDown);
                }
                this.$loadingView.setTimeoutSet(true);
            }
        }
    }
}
