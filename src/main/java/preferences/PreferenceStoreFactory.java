package preferences;

import android.content.Context;

/**
 * Base of the factories that create preference stores.
 */
public abstract class PreferenceStoreFactory {
    public abstract PreferenceStore create(Context context, String name);
}
