/*
 * Loads the last saved clipboard text into the monitor when run in the background, and opens the
 * monitor's preferences on first use.
 */
package app.share.token;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPrefsProvider;

public final class ClipboardLoadTask implements Runnable {
    public final ClipboardMonitor monitor;

    public ClipboardLoadTask(ClipboardMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        ClipboardMonitor monitor = this.monitor;
        if (monitor.prefs == null) {
            monitor.prefs = SharedPrefsProvider.obtain(monitor.context, "clipboard_catch_text", Context.MODE_PRIVATE);
        }
        SharedPreferences sharedPreferences = monitor.prefs;
        // Until this runs, lastText stays null; when no value was saved it becomes an empty
        // string, which keeps isSameAsLastText returning false.
        if (sharedPreferences != null) {
            monitor.lastText = sharedPreferences.getString("catch_text", "");
        }
    }
}
