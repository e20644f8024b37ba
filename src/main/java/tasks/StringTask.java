package tasks;

import com.kwai.kanas.DisplayOptions;

/**
 * Hands a log string from the service binder to the core, on the core's thread.
 */
public final class StringTask implements Runnable {
    public final DisplayOptions core;
    public final String json;

    public StringTask(DisplayOptions core, String json) {
        this.core = core;
        this.json = json;
    }

    @Override
    public void run() {
        core.reportString(json);
    }
}
