/*
 * Runnable that reports a finished download unless there is no task or the task is cancelled. The
 * cancel check uses owner.getTaskKey built from downloadUrl and tempFilePath. If verification is
 * requested, it runs through owner.verifyFile, and a failure is stored as an IOException in the
 * shared error holder. Unlike PluginDownloadCompleteTask, it neither touches the progress map nor
 * notifies PluginDownloadExtension. countDown is unlocked whether or not anything was reported.
 * The body runs only when PatchProxy does not handle the call.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import kotlinx.coroutines.sync.Mutex;

public final class PluginDownloadReportTask implements Runnable {
    public final DownloadTask task;
    public final PluginDownloadManager owner;
    public final String downloadUrl;
    public final String tempFilePath;
    public final boolean needVerify;
    public final String dist;
    public final String md5;
    /**
     * Shared holder; failed verification stores an IOException carrying the verify message in it.
     */
    public final Ref.ObjectRef error;
    public final PluginDownloadListener listener;
    public final String pluginId;
    /**
     * Unlocked at the end of run, even when the task is missing or cancelled.
     */
    public final Mutex countDown;

    public PluginDownloadReportTask(DownloadTask task, PluginDownloadManager pluginDownloadManager, String downloadUrl, String tempFilePath, boolean needVerify, String dist, String md5, Ref.ObjectRef error, PluginDownloadListener pluginDownloadListener, String pluginId, Mutex taskCounter) {
        this.task = task;
        this.owner = pluginDownloadManager;
        this.downloadUrl = downloadUrl;
        this.tempFilePath = tempFilePath;
        this.needVerify = needVerify;
        this.dist = dist;
        this.md5 = md5;
        this.error = error;
        this.listener = pluginDownloadListener;
        this.pluginId = pluginId;
        this.countDown = taskCounter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownloadTask task = this.task;
        PluginDownloadManager owner = this.owner;
        String downloadUrl = this.downloadUrl;
        String tempFilePath = this.tempFilePath;
        boolean needVerify = this.needVerify;
        String dist = this.dist;
        String md5 = this.md5;
        Ref.ObjectRef error = this.error;
        PluginDownloadListener listener = this.listener;
        String pluginId = this.pluginId;
        Mutex countDown = this.countDown;
        if (!PatchProxy.isSupport2(PluginDownloadManager.DownloadReportListener.class, "6") || !PatchProxy.applyVoid(new Object[]{task, owner, downloadUrl, tempFilePath,
                Boolean.valueOf(needVerify), dist, md5, error, listener, pluginId, countDown}, null, PluginDownloadManager.DownloadReportListener.class, "6")) {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(downloadUrl, "$downloadUrl");
            Intrinsics.checkNotNullParameter(tempFilePath, "$tempFilePath");
            Intrinsics.checkNotNullParameter(dist, "$dist");
            Intrinsics.checkNotNullParameter(error, "$error");
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(pluginId, "$pluginId");
            Intrinsics.checkNotNullParameter(countDown, "$countDown");
            // A cancelled or missing task skips both verification and reporting, but still reaches
            // the unlock below.
            if (task != null && !owner.isTaskCanceled(owner.getTaskKey(downloadUrl, tempFilePath))) {
                boolean success;
                String message;
                if (needVerify) {
                    Pair<Boolean, String> result = owner.verifyFile(tempFilePath, dist, md5);
                    success = result.getFirst().booleanValue();
                    message = result.getSecond();
                    if (!success) {
                        error.element = new IOException(message);
                    }
                } else {
                    // Without verification, the download counts as successful with no message.
                    message = null;
                    success = true;
                }
                String url = task.getUrl();
                // task.getUrl must not be null here; a null value throws.
                Intrinsics.checkNotNullExpressionValue(url, "task.url");
                long costTime = task.getCostTime();
                DownloadTask.DownloadTaskType downloadTaskType = task.getDownloadTaskType();
                String taskType;
                // Falls back to the PRE_DOWNLOAD name when the task has no type.
                if (downloadTaskType == null || (taskType = downloadTaskType.name()) == null) {
                    taskType = DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name();
                }
                // Mask 8 makes the helper derive progress from z. With z true, the listener
                // receives 1.0f instead of the 0.0F passed, and since bits 4 and 64 are clear, z
                // and message pass through unchanged.
                PluginDownloadListener.PluginDownloadListenerDefaults.reportDownloadResult(listener, pluginId, url, true, 0.0F, success, costTime, message, taskType, 8, null);
            }
            countDown.unlock(null);
            PatchProxy.onMethodExit(PluginDownloadManager.DownloadReportListener.class, "6");
        }
    }
}
