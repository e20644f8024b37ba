/*
 * Worker task that reports the obiwan_prepare_task_failed custom event through the given uploader,
 * with an empty map.
 */
package app.obiwan;

import java.util.HashMap;
import java.util.Objects;

public final class PrepareFailedRunnable implements Runnable {

    public final ObiwanUploader uploader;

    public PrepareFailedRunnable(ObiwanUploader obiwanUploader) {
        this.uploader = obiwanUploader;
    }

    @Override
    public final void run() {
        ObiwanUploader obiwanUploader = this.uploader;
        // Throws NullPointerException at run time if the task was built with no uploader.
        Objects.requireNonNull(obiwanUploader);
        obiwanUploader.reportCustomEvent("obiwan_prepare_task_failed", new HashMap());
    }
}
