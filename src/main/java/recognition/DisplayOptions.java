package recognition;

import common.TaskExecutor;

import yoda.page.BackPressTask;
import yoda.page.DefaultPageActionManager;

/**
 * The face page's back step once the page may be left: the container's own back step (back in
 * the page's history, else the page closes), taken on the main thread.
 */
public final class DisplayOptions implements Runnable {
    public final DefaultPageActionManager page;

    public DisplayOptions(DefaultPageActionManager page) {
        this.page = page;
    }

    @Override
    public void run() {
        TaskExecutor.runOnUiThread(new BackPressTask(page));
    }
}
