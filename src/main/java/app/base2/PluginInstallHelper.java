/*
 * Installs a dynamic module behind a loading dialog and reports the outcome to a
 * DynamicModuleListener. installWithDialog builds a UiTask with two listeners. PluginInstallTask
 * adapts the module's install Task so that PluginInstallListener forwards start, progress, success
 * and failure to the dialog. InstallDialogListener turns the dialog's button and completion
 * callbacks into listener calls. The two sides share the last failure through errorRef, and the
 * failure side reaches the dialog through dialogRef to close it when no retry remains.
 */
package app.base2;

import android.app.Activity;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.AsyncPluginDevUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dialog.PluginCallbacks;
import dialog.UiTask;
import app.dva.work.Task;
import kotlin.jvm.internal.Ref;
import app.log.EventLogger;
import utils.NumberUtils;
import plugin.task.PluginTask;

public final class PluginInstallHelper {

    @NotNull
    public static final PluginInstallHelper INSTANCE = new PluginInstallHelper();

    /**
     * 使用Dialog安装
     */
    public final void installWithDialog(@NotNull Activity activity,
                                        @NotNull String dynamicModuleName,
                                        @NotNull DynamicModuleListener listenerDynamicModule,
                                        @Nullable InstallOptions options) {
        // Written by PluginInstallListener.onFailure and read by
        // InstallDialogListener.onCompleted, so the error reported on failure is the most recent
        // one stored.
        final Ref.ObjectRef<Exception> errorRef = new Ref.ObjectRef<>();

        // Sets the module's download priority before the install task is fetched and started.
        PluginDownloadExtension.INSTANCE.setPriority(dynamicModuleName, 40);

        final Task<String> installTask =
                Dva.instance().getPluginInstallManager().getInstallTask(dynamicModuleName);

        // The dialog sits in a Ref because the task listener is built before the UiTask exists;
        // dialogRef.element is filled in after build() and read only when a failure arrives.
        final Ref.ObjectRef<UiTask> dialogRef = new Ref.ObjectRef<>();
        dialogRef.element = UiTask.Builder.create(activity)
                .setTaskListener(new PluginInstallTask(installTask,
                        dynamicModuleName, errorRef, options, dialogRef))
                .setLoadListener(new InstallDialogListener(
                        dynamicModuleName,
                        listenerDynamicModule, errorRef))
                .build();

        // start() runs after dialogRef.element is assigned, so even a failure reported during
        // start already sees the dialog.
        dialogRef.element.start();
    }

    public final void logInfo(String dynamicModuleName, String message) {
        AppLogger.getInstance().info("DynamicModuleInstallHelper",
                "[module: " + dynamicModuleName + "] " + message);
    }

    public final void logError(String dynamicModuleName, String message,
                               Throwable tr, Integer errorCode) {
        AppLogger.getInstance().error("DynamicModuleInstallHelper",
                "[module: " + dynamicModuleName + "] " + message + ", " + errorCode, tr);
    }

    public static final class InstallDialogListener implements UiTask.LoadListener {
        public final String dynamicModuleName;

        public final DynamicModuleListener moduleListener;
        /**
         * Once set by the cancel button it stays true for this listener, and onFailed receives it
         * as its cancelled flag.
         */
        public boolean cancelled;
        /**
         * Counts retry clicks since the last onStart; the module listener receives it as
         * retryCount.
         */
        public int clickCount;

        public final Ref.ObjectRef<Exception> errorRef;

        public InstallDialogListener(String dynamicModuleName,
                                     DynamicModuleListener moduleListener,
                                     Ref.ObjectRef<Exception> errorRef) {
            this.dynamicModuleName = dynamicModuleName;
            this.moduleListener = moduleListener;
            this.errorRef = errorRef;
        }

        @Override
        public void onLoadingDialogDismiss() {
            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onLoadingDialogDismiss");
        }

        @Override
        public void onUserCancelLoadingDialog() {
            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onUserCancelLoadingDialog");
        }

        @Override
        public void onSucceed() {
            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onSucceed");
        }

        @Override
        public void onStart() {
            clickCount = 0;

            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onStart");
        }

        @Override
        public void onClickCancelButton() {
            cancelled = true;

            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onClickCancelButton");
            // showRetryDialog shows nothing here; it only logs a click event with click_type
            // "cancel".
            INSTANCE.showRetryDialog(dynamicModuleName, false);
        }

        @Override
        public void onClickRetryButton() {
            INSTANCE.logInfo(dynamicModuleName,
                    "installWithDialog onClickRetryButton");
            // Logs a "retry" click event, counts the click, and then calls the module listener's
            // onDismiss.
            INSTANCE.showRetryDialog(dynamicModuleName, true);
            clickCount++;
            moduleListener.onDismiss();
        }

        @Override
        public final void onCompleted(boolean isSucceed) {
            // Logged through logError with a null throwable and code -1 on both outcomes.
            INSTANCE.logError(dynamicModuleName,
                    "installWithDialog onCompleted, isSucceed = [" + isSucceed + "]",
                    null, -1);

            // Success reports only the retry count; failure also passes the last stored error,
            // which may be null, and whether cancel was ever clicked.
            if (isSucceed) {
                moduleListener.onSuccess(clickCount);
            } else {
                moduleListener.onFailed(clickCount, this.errorRef.element, cancelled);
            }
        }

        @Override
        public void onLoadStateChanged(UiTask.LoadCallback state) {
            PluginCallbacks.onLoadStateChanged(this, state);
        }

        @Override
        public void onLoadError(Exception e) {
            PluginCallbacks.onLoadError(this, e);
        }
    }

    public static final class PluginInstallTask extends PluginTask<String> {
        public final String dynamicModuleName;

        public final Ref.ObjectRef<Exception> errorRef;

        public final InstallOptions options;

        public final Ref.ObjectRef<UiTask> dialogRef;

        /**
         * Counts failures that reached the retry check in onFailure; nothing in this class resets
         * it.
         */
        public int retryCount;

        public PluginInstallTask(
                @NotNull Task<String> task,
                String dynamicModuleName,
                Ref.ObjectRef<Exception> errorRef,
                InstallOptions options,
                Ref.ObjectRef<UiTask> dialogRef) {
            super(task);
            this.dynamicModuleName = dynamicModuleName;
            this.errorRef = errorRef;
            this.options = options;
            this.dialogRef = dialogRef;
        }

        @Override
        public void register(@NotNull final UiTask.TaskListener listener) {
            // Dropping the earlier listener keeps a re-registered task from delivering each event
            // twice, once per listener.
            Task.TaskListener<String> oldListener = getListener();
            if (oldListener != null) {
                getTask().removeListener(oldListener);
            }

            taskListener = new PluginInstallListener(listener,
                    dynamicModuleName, errorRef, options, this, dialogRef);
            getTask().addOnCompleteListener(getListener());
        }
    }

    public static final class PluginInstallListener implements Task.TaskListener<String> {
        public final UiTask.TaskListener listener;
        public final String dynamicModuleName;

        public final Ref.ObjectRef<Exception> errorRef;

        public final InstallOptions options;

        public final PluginInstallTask task;

        public final Ref.ObjectRef<UiTask> dialogRef;

        public PluginInstallListener(
                UiTask.TaskListener listener,
                String dynamicModuleName,
                Ref.ObjectRef<Exception> errorRef,
                InstallOptions options,
                PluginInstallTask task,
                Ref.ObjectRef<UiTask> dialogRef) {
            this.listener = listener;
            this.dynamicModuleName = dynamicModuleName;
            this.errorRef = errorRef;
            this.options = options;
            this.task = task;
            this.dialogRef = dialogRef;
        }

        @Override
        public void onFailure(@Nullable Exception exception) {
            Exception e = exception;
            // The error code stays -1 unless the exception is a PluginInstallException carrying
            // its own code.
            int errorCode = -1;
            if (e instanceof PluginInstallException) {
                errorCode = ((PluginInstallException)exception).getCode();
            }
            INSTANCE.logError(dynamicModuleName,
                    "installWithDialog fail", e, errorCode);
            // Every failure, whether it is retried or not, is logged as a result event with the
            // module name and error code.
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "ASYNC_PLUGIN_LOAD_FAIL_POPUP";
            ParamsBuilder params = ParamsBuilder.create();
            params.putString("module",dynamicModuleName);
            params.putNumber("error_code",errorCode);
            elementPackage.params = params.toJsonString();
            EventLogger.logElementResult(4, elementPackage, null);
            // Stored before the early return below, so errorRef holds this error on both paths.
            errorRef.element = e;
            // Only development errors can close the dialog here. The post-increment runs only when
            // retries are on: with maxRetryCount 2, the first two failures test 0 and 1 and go on
            // to listener.onFail, and the third tests 2 and closes the dialog. With retryEnabled
            // false, the first development error closes it at once.
            if (options != null) {
                // 不再重试时直接关闭弹窗
                if (AsyncPluginDevUtil.isDevelopmentError(exception) &&
                        (!options.retryEnabled || task.retryCount++ >= options.maxRetryCount)) {
                    UiTask uiTask = dialogRef.element;
                    if (uiTask != null) {
                        // The dialog is dismissed, hidden and released only when
                        // PatchProxy.applyVoid returns false.
                        if (!PatchProxy.applyVoid(uiTask, UiTask.class,
                                "5")) {
                            uiTask.dismiss();
                            uiTask.dialogHolder.hide();
                            uiTask.dialogHolder.release();
                        }
                    }
                    // Returning here skips listener.onFail, so the dialog's own failure handling
                    // does not run for this failure.
                    return;
                }
            }

            listener.onFail(exception);
        }

        @Override
        public void onProgress(float percent) {
            listener.onProgress(NumberUtils.toProgress(percent));
        }

        @Override
        public void onStart() {
            listener.onStart();
        }

        @Override
        public void onSuccess(String result) {
            listener.onSucceed();
        }
    }

    /**
     * Despite its name it shows nothing: it logs one element click event with the module name and
     * click_type "retry" or "cancel".
     */
    public final void showRetryDialog(String moduleName, boolean retry) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "ASYNC_PLUGIN_LOAD_FAIL_POPUP";
        ParamsBuilder params = ParamsBuilder.create();
        params.putString("module",moduleName);
        params.putString("click_type",retry ? "retry" : "cancel");
        elementPackage.params = params.toJsonString();
        EventLogger.logElement(1, elementPackage, null);
    }
}
