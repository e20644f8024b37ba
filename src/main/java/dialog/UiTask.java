package dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Runs a PluginLoader behind the loading and fail dialogs that a DialogCallback draws, and reports
 * each step to a LoadListener. Everything after start() runs on the main thread.
 */
public final class UiTask {

    /**
     * The loading dialog shows only when the task has not succeeded by then.
     */
    public static final long LOADING_DELAY_MS = 500L;

    /**
     * A loading dialog that has shown stays up at least this long.
     */
    public static final long MIN_LOADING_MS = 800L;

    @NotNull
    public static final Companion Companion = new Companion();

    public final WeakReference<Activity> activityRef;
    public final LoadListener listener;
    public final DialogCallback callback;
    public final DialogConfig config;
    public final PluginLoader loader;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Presenter presenter = new Presenter();
    public final LoadingHelper loadingHelper = new LoadingHelper();
    public final DialogHolder dialogHolder = new DialogHolder();
    public final Events events = new Events();
    public boolean success;
    public boolean delayDismissAllowed;
    public boolean started;
    public boolean dismissed;
    public boolean finished;

    public UiTask(@NotNull Builder builder) {
        activityRef = new WeakReference<>(builder.activity);
        listener = builder.listener;
        callback = builder.callback;
        config = builder.dialogConfig;
        loader = builder.task;
    }

    @NotNull
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    @NotNull
    public static Builder from(Activity activity) {
        return new Builder(activity);
    }

    /**
     * True once the task was released; a released task reports nothing more.
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * The listener may hold the load back until it calls LoadCallback.proceed().
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        listener.onLoadCallback(new LoadCallback(this));
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        loadingHelper.cancel();
        dialogHolder.hide();
        loader.unregister();
        handler.post(new DismissRunnable(this));
    }

    public void fail(Exception error) {
        if (dismissed) {
            return;
        }
        loadingHelper.cancel();
        listener.onShowFailDialog(error);
        Activity activity = activityRef.get();
        if (config.showFailDialog && activity != null && !activity.isFinishing()) {
            callback.onError(config.getFailDialogTitle());
            // A callback without a dialog stays in state 0, and then nothing waits for a button.
            if (callback.getState() != 0) {
                dialogHolder.shown = true;
                return;
            }
        }
        dismiss();
    }

    public void finishSuccess() {
        if (dismissed) {
            return;
        }
        success = true;
        listener.onSuccess();
        dismiss();
    }

    public static final class Companion {

        @NotNull
        public Builder from(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {
        public final Activity activity;
        public LoadListener listener = new LoadListener() {
        };
        public DialogCallback callback = DialogCallback.EMPTY;
        public DialogConfig dialogConfig = new DialogConfig.Builder().build();
        public PluginLoader task;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        @NotNull
        public static Builder create(Activity activity) {
            return new Builder(activity);
        }

        @NotNull
        public Builder setListener(@NotNull LoadListener listener) {
            this.listener = listener;
            return this;
        }

        @NotNull
        public Builder setLoadListener(@NotNull LoadListener listener) {
            return setListener(listener);
        }

        @NotNull
        public Builder withListener(@NotNull LoadListener listener) {
            return setListener(listener);
        }

        @NotNull
        public Builder withLoadCallback(@NotNull LoadListener listener) {
            return setListener(listener);
        }

        @NotNull
        public Builder listener(@NotNull LoadListener listener) {
            return setListener(listener);
        }

        @NotNull
        public Builder setDialogConfig(@NotNull DialogConfig config) {
            this.dialogConfig = config;
            return this;
        }

        @NotNull
        public Builder setTask(@NotNull PluginLoader task) {
            this.task = task;
            return this;
        }

        @NotNull
        public Builder setTaskListener(@NotNull PluginLoader task) {
            return setTask(task);
        }

        @NotNull
        public UiTask build() {
            return new UiTask(this);
        }
    }

    /**
     * Lets a listener hold the load back; only the first proceed() counts.
     */
    public static final class LoadCallback {
        public final UiTask task;
        public boolean proceeded;

        public LoadCallback(UiTask task) {
            this.task = task;
        }

        public void proceed() {
            if (proceeded) {
                return;
            }
            proceeded = true;
            // StartRunnable is queued before any task event, so the loading state is set up first.
            task.handler.post(new StartRunnable(task));
            task.loader.register(task.events);
        }
    }

    /**
     * Progress of the install work. The dispatch methods are the entry points and hand over to the
     * on methods that a subclass overrides.
     */
    public abstract static class TaskListener {

        public void dispatchStart() {
            onStart();
        }

        public void dispatchProgress(int progress) {
            onProgress(progress);
        }

        public void dispatchSuccess() {
            onSucceed();
        }

        public void dispatchError(Exception error) {
            onFail(error);
        }

        public void onStart() {
        }

        public void onProgress(int progress) {
            onStep(progress);
        }

        public void onSucceed() {
            run();
            onFinish();
        }

        public void onFail(Exception error) {
            onError(error);
            onFinish();
        }

        public void onStep(int progress) {
        }

        // The work to do once the task has succeeded.
        public void run() {
        }

        public void onError(Exception error) {
        }

        // Runs after run() or onError(), once the task has ended either way.
        public void onFinish() {
        }
    }

    public final class Events extends TaskListener {

        @Override
        public void onProgress(final int progress) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(progress);
                }
            });
        }

        @Override
        public void onSucceed() {
            handler.post(new TaskSuccessRunnable(UiTask.this));
        }

        @Override
        public void onFail(final Exception error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fail(error);
                }
            });
        }
    }

    public final class Presenter implements DialogCallback.ButtonListener {

        public void onTaskStart(WeakReference<Activity> ref, DialogCallback callback) {
            callback.onAttach(ref, config);
            callback.onButtonClick(this);
            callback.onStart();
            loadingHelper.schedule();
        }

        public void showLoading(WeakReference<Activity> ref, DialogCallback callback) {
            Activity activity = ref.get();
            if (!loadingHelper.pending || activity == null || activity.isFinishing()) {
                return;
            }
            callback.onShow();
            if (callback.getState() == 1) {
                loadingHelper.shown();
                dialogHolder.shown = true;
                listener.onShow();
            }
        }

        @Override
        public void onConfirm() {
            dismiss();
        }

        @Override
        public void onCancel() {
            listener.onClickCancelButton();
            dismiss();
        }

        @Override
        public void onRetry() {
            listener.onClickRetryButton();
            dialogHolder.hide();
            onTaskStart(activityRef, callback);
            loader.load();
            loader.register(events);
        }

        @Override
        public void onDismiss() {
            if (loadingHelper.isShowing()) {
                listener.onUserCancelLoadingDialog();
            }
            dismiss();
        }
    }

    public final class LoadingHelper {
        /**
         * Set from task start until the loading dialog shows or the task ends.
         */
        public boolean pending;
        public boolean showing;
        public long shownAt;
        public final Runnable showTask = new ShowLoadingRunnable(UiTask.this);
        public final Runnable finishTask = new Runnable() {
            @Override
            public void run() {
                finishSuccess();
            }
        };

        public void schedule() {
            pending = true;
            if (config.isLoadingEnabled()) {
                handler.postDelayed(showTask, LOADING_DELAY_MS);
            }
        }

        public void shown() {
            pending = false;
            showing = true;
            shownAt = SystemClock.uptimeMillis();
        }

        public boolean isShowing() {
            return showing;
        }

        public void cancel() {
            pending = false;
            showing = false;
            handler.removeCallbacks(showTask);
        }

        public void setDelayDismiss(boolean delay) {
            if (!delay) {
                return;
            }
            long shownFor = SystemClock.uptimeMillis() - shownAt;
            handler.postDelayed(finishTask, Math.max(0L, MIN_LOADING_MS - shownFor));
        }
    }

    public final class DialogHolder {
        public boolean shown;

        public void hide() {
            if (!shown) {
                return;
            }
            shown = false;
            callback.onDismiss();
            listener.onDismiss();
        }

        /**
         * Drops the task: queued steps are removed and no more listener calls follow.
         */
        public void release() {
            finished = true;
            loader.unregister();
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Every method has a default, so a listener overrides only what it needs. Each event is sent
     * to its first name and passed down the names it also goes by (see PluginCallbacks).
     */
    public interface LoadListener {

        default void onStart() {
            PluginCallbacks.onStart(this);
        }

        default void onSuccess() {
            onSucceed();
        }

        default void onSucceed() {
            onInstallSucceed();
        }

        default void onInstallSucceed() {
            onLoadSucceed();
        }

        default void onLoadSucceed() {
            onFinish();
        }

        default void onFinish() {
        }

        default void onFinish(boolean success) {
            onComplete(success);
        }

        default void onComplete(boolean success) {
            onCompleted(success);
        }

        default void onCompleted(boolean success) {
            onInstallFinished(success);
        }

        default void onInstallFinished(boolean success) {
            onLoadFinished(success);
        }

        default void onLoadFinished(boolean success) {
            onLoadPluginResult(success);
        }

        default void onLoadPluginResult(boolean success) {
        }

        default void onShowFailDialog(Exception error) {
            onLoadError(error);
        }

        default void onLoadError(Exception error) {
            PluginCallbacks.onLoadError(this, error);
        }

        default void onFailed(Exception error) {
            onError(error);
        }

        default void onError(Exception error) {
            PluginCallbacks.onError(this, error);
        }

        default void onLoadCallback(LoadCallback callback) {
            bindLoadCallback(callback);
        }

        default void bindLoadCallback(LoadCallback callback) {
            PluginCallbacks.onLoadCallback(this, callback);
        }

        default void onStateChanged(LoadCallback callback) {
            PluginCallbacks.onStateChanged(this, callback);
        }

        default void onLoadStateChanged(LoadCallback callback) {
            PluginCallbacks.onLoadStateChanged(this, callback);
        }

        default void onCallback(LoadCallback callback) {
            PluginCallbacks.onCallback(this, callback);
        }

        default void onPrepare(LoadCallback callback) {
            callback.proceed();
        }

        default void onShow() {
            PluginCallbacks.onShow(this);
        }

        default void onDialogShown() {
            PluginCallbacks.onDialogShown(this);
        }

        default void onLoadingDialogShow() {
        }

        default void onDismiss() {
            PluginCallbacks.onDismiss(this);
        }

        default void onLoadingDialogDismiss() {
            onDialogDismissed();
        }

        default void onDialogDismissed() {
            PluginCallbacks.onDialogDismissed(this);
        }

        default void onUserCancelLoadingDialog() {
        }

        default void onClickCancelButton() {
            onClickCancel();
        }

        default void onClickCancel() {
            onCancelClicked();
        }

        default void onCancelClicked() {
            onCancel();
        }

        default void onCancel() {
            PluginCallbacks.onCancel(this);
        }

        default void onClickRetryButton() {
            onClickRetry();
        }

        default void onClickRetry() {
            onRetryClicked();
        }

        default void onRetryClicked() {
            onConfirm();
        }

        default void onConfirm() {
            PluginCallbacks.onConfirm(this);
        }

        default void onPrepared() {
            PluginCallbacks.onPrepared(this);
        }

        default void onDownloadStarted() {
            PluginCallbacks.onDownloadStarted(this);
        }

        default void onDownloading() {
        }

        default void onDownloadFinished() {
            PluginCallbacks.onDownloadFinished(this);
        }

        default void onDownloaded() {
            PluginCallbacks.onDownloaded(this);
        }

        default void onInstalling() {
            PluginCallbacks.onInstalling(this);
        }

        default void onInstalled() {
            PluginCallbacks.onInstalled(this);
        }
    }
}
