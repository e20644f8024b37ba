package app.photodownload;

import photoresource.DownloadSummaryHolder;
import reactive.functions.ThrowingAction;

/**
 * Cancels the resource task registered under this photo's id. The id must match the one passed to
 * putTask when the download started.
 */
public final class CancelDownloadRunnable implements ThrowingAction {
    public final PageNavigator.Task owner;
    public final DownloadSummaryHolder taskManager;
    public CancelDownloadRunnable(PageNavigator.Task owner, DownloadSummaryHolder taskManager) {
        this.owner = owner;
        this.taskManager = taskManager;
    }
    @Override
    public final void run() {
        PageNavigator.Task task = this.owner;
        this.taskManager.cancelTask(task.owner.photo.getPhotoId());
    }
}
