// Stands in for the Xiaomi push SDK's store of registrations (renamed app.push.RegisterInfoStore): per request id, the regId and secret that the push service issued, kept in the app's preferences.
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegisterInfoStore {
    private static RegisterInfoStore instance;
    private final SharedPreferences prefs;

    /** One registration: the regId and secret that the service issued for it. */
    public static final class Entry {
        public String regId;
        public String regSecret;

        public void update(String regId, String regSecret) {
            this.regId = regId;
            this.regSecret = regSecret;
        }
    }

    private RegisterInfoStore(Context context) {
        prefs = context.getSharedPreferences("mipush_register_info", Context.MODE_PRIVATE);
    }

    public static synchronized RegisterInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new RegisterInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save(String id, Entry entry) {
        prefs.edit().putString(id + ".regId", entry.regId).putString(id + ".regSecret", entry.regSecret).apply();
    }
}
