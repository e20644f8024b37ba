package logging;

import android.util.Log;

public final class BubbleLogger {
    public static final BubbleLogger INSTANCE = new BubbleLogger();

    public void info(String message) {
        Log.i("Bubble", message);
    }

    public void error(String message) {
        Log.e("Bubble", message);
    }
}
