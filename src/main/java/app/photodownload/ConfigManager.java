package app.photodownload;

import android.util.Log;

/** Owner of the red-packet download run: its running flag and its log. */
public class ConfigManager {
    public boolean getIsRunning;
    public final StringBuilder log = new StringBuilder();

    public void appendLog(String line) {
        log.append(line).append('\n');
        Log.i("RedPacketDownload", line);
    }
}
