/*
 * An Rx Action that cancels a download by passing the task photo's id to
 * DownloadSummaryHolder.cancelTask. PhotoDownloadSubscriber registers each
 * PhotoResourceDownloadTask under this same photo id through putTask.
 */
package app.photodownload;

import photoresource.DownloadSummaryHolder;
import io.reactivex.functions.Action;

public final class CancelDownloadRunnable implements Action {
    public final VideoDownloadContext.Task owner;
    public final DownloadSummaryHolder taskManager;
    public CancelDownloadRunnable(VideoDownloadContext.Task owner, DownloadSummaryHolder taskManager) {
        this.owner = owner;
        this.taskManager = taskManager;
    }
    @Override
    public final void run() {
        VideoDownloadContext.Task task = this.owner;
        this.taskManager.cancelTask(task.owner.photo.getPhotoId());
    }
}
