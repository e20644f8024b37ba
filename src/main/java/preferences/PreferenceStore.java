package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file that can be reopened and reports its own errors.
 */
public abstract class PreferenceStore {

    public abstract SharedPreferences getPreferences();

    public abstract void reload(Context context);

    public abstract void reportError(String msg);
}
