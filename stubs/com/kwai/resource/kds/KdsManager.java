// Stands in for the KDS resource manager, which serves the app's dynamic resource strings by key; here the keys are the app's string resources.
package com.kwai.resource.kds;

import android.content.Context;

public class KdsManager {

    private static final KdsManager INSTANCE = new KdsManager();

    public static KdsManager getInstance() {
        return INSTANCE;
    }

    /** The string resource named by the key, or null when the app has none. */
    public String getString(Context context, String key) {
        if (context == null || key == null || key.isEmpty()) {
            return null;
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : null;
    }
}
