package app.live.player3;

import android.util.Log;

public class LivePlayerModuleHolder {
    public static final LivePlayerModuleHolder instance = new LivePlayerModuleHolder();

    public void log(String tag, String message) {
        Log.i(tag, message);
    }
}
