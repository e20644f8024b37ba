package preferences;

import android.content.Context;

/**
 * Base of the factories that create a preference store by name.
 */
public abstract class PreferenceStoreFactory {
    public abstract PreferenceStore create(Context context, String name);
}
