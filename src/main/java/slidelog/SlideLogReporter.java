package slidelog;

import com.velbeno.utility.Log;

/**
 * Writes the slide pager's debug and error lines to the app log, tagged by their classification.
 */
public final class SlideLogReporter {
    public static final SlideLogReporter INSTANCE = new SlideLogReporter();

    public static SlideLogReporter getInstance() {
        return INSTANCE;
    }

    public void debug(String message, String classificationId) {
        Log.d(classificationId, message);
    }

    public void error(String message, String classificationId) {
        Log.e(classificationId, message);
    }
}
