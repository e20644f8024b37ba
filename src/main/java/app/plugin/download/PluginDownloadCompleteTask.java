/*
 * Runnable that finishes a plugin download. When run, it can verify the temporary file through
 * owner.verifyFile against dist and md5, recording a failure as an IOException in the shared error
 * holder. It then drops the URL's progress entry, reports the result to the listener, tells
 * PluginDownloadExtension the plugin is done, and finally unlocks countDown. The body runs only
 * when PatchProxy does not handle the call.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import kotlinx.coroutines.sync.Mutex;

public final class PluginDownloadCompleteTask implements Runnable {
    public final boolean needVerify;
    public final PluginDownloadManager owner;
    public final String tempFilePath;
    public final String dist;
    public final String md5;
    /**
     * Holder shared with whoever created this task; failed verification stores an IOException
     * carrying the verify message in it.
     */
    public final Ref.ObjectRef error;
    public final PluginDownloadListener listener;
    public final String pluginId;
    public final DownloadTask task;
    public final String downloadUrl;
    /**
     * Locked elsewhere and unlocked as the last step of run; kotlinx Mutex.unlock throws if the
     * mutex is not locked.
     */
    public final Mutex countDown;

    public PluginDownloadCompleteTask(boolean needVerify, PluginDownloadManager pluginDownloadManager, String tempFilePath, String dist, String md5, Ref.ObjectRef error, PluginDownloadListener pluginDownloadListener, String pluginId, DownloadTask downloadTask, String downloadUrl, Mutex taskCounter) {
        this.needVerify = needVerify;
        this.owner = pluginDownloadManager;
        this.tempFilePath = tempFilePath;
        this.dist = dist;
        this.md5 = md5;
        this.error = error;
        this.listener = pluginDownloadListener;
        this.pluginId = pluginId;
        this.task = downloadTask;
        this.downloadUrl = downloadUrl;
        this.countDown = taskCounter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean needVerify = this.needVerify;
        PluginDownloadManager owner = this.owner;
        String tempFilePath = this.tempFilePath;
        String dist = this.dist;
        String md5 = this.md5;
        Ref.ObjectRef error = this.error;
        PluginDownloadListener listener = this.listener;
        String pluginId = this.pluginId;
        DownloadTask task = this.task;
        String downloadUrl = this.downloadUrl;
        Mutex countDown = this.countDown;
        // PatchProxy is consulted only when isSupport2 says the entry is supported; otherwise the
        // body always runs.
        if (!PatchProxy.isSupport2(PluginDownloadManager.DownloadCompleteListener.class, "6") || !PatchProxy.applyVoid(new Object[]{Boolean.valueOf(needVerify), owner, tempFilePath,
                dist, md5, error, listener, pluginId, task, downloadUrl, countDown}, null, PluginDownloadManager.DownloadCompleteListener.class, "6")) {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(tempFilePath, "$tempFilePath");
            Intrinsics.checkNotNullParameter(dist, "$dist");
            Intrinsics.checkNotNullParameter(error, "$error");
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(pluginId, "$pluginId");
            Intrinsics.checkNotNullParameter(downloadUrl, "$downloadUrl");
            Intrinsics.checkNotNullParameter(countDown, "$countDown");
            boolean success;
            String message;
            // The Pair gives the success flag first and the message second, and both are passed to
            // the listener unchanged.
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
            String url;
            if (task != null) {
                url = task.getUrl();
            } else {
                url = null;
            }
            // A missing task or a null URL is reported as the empty string.
            if (url == null) {
                url = "";
            }
            // Removing the entry keeps the map from holding finished URLs. If no progress was
            // recorded, 0.0 is reported.
            Number progress = owner.getProgressMap().remove(downloadUrl);
            float progressValue = (progress == null ? Float.valueOf(0.0F) : progress).floatValue();
            // Cost time is 0 when there is no task.
            long costTime = task != null ? task.getCostTime() : 0L;
            DownloadTask.DownloadTaskType downloadTaskType;
            String taskType;
            // Falls back to the PRE_DOWNLOAD name when there is no task or no task type.
            if (task == null || (downloadTaskType = task.getDownloadTaskType()) == null
                    || (taskType = downloadTaskType.name()) == null) {
                taskType = DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name();
            }
            // The third argument is false here, so progress is the value taken from the map.
            listener.reportDownloadResult(pluginId, url, false, progressValue, success, costTime, message, taskType);
            PluginDownloadExtension.INSTANCE.onDownloadFinished(pluginId);
            // Reporting and the extension notice come before unlock, so anything waiting on
            // countDown resumes after both have run.
            countDown.unlock(null);
            PatchProxy.onMethodExit(PluginDownloadManager.DownloadCompleteListener.class, "6");
        }
    }
}
