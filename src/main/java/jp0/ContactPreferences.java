package jp0;

import android.content.SharedPreferences;

import json.JsonUtil;

/** Preferences of the contact-name feature. */
public final class ContactPreferences {
    public static final SharedPreferences sPreferences = JsonUtil.getPreferences("ContactPreferences");

    private ContactPreferences() {
    }

    public static void setHasContactMap(boolean hasContactMap) {
        sPreferences.edit().putBoolean("has_contact_map", hasContactMap).apply();
    }
}
