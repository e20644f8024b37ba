// Stands in for the device-fingerprint SDK's preference holder.
package dfpcore;

import android.content.SharedPreferences;

public final class DefaultPrefs {
    public static SharedPreferences preferences;

    private DefaultPrefs() {
    }
}
