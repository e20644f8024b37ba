package krnlogger;

import android.util.Log;

public class KrnLogger {
    public static final KrnLogger INSTANCE = new KrnLogger();

    public static KrnLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i("KrnLogger", tag + " " + message);
    }
}
