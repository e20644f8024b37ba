package homeframe;

import com.kwai.logger.KwaiLog;

/** Logs the side menu panel opening and closing. */
public final class SlidingPanelLogger {
    public static final SlidingPanelLogger INSTANCE = new SlidingPanelLogger();

    public void logState(String state) {
        KwaiLog.n("home", "SlidingPanel", state);
    }
}
