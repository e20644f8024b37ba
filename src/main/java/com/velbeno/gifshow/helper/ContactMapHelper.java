package com.velbeno.gifshow.helper;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.velbeno.gifshow.util.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;

import app.log.ContactLogger;
import appcontext.AppContextHolder;
import contacts.ContactQuery;

/**
 * Builds the local mobile-hash-to-name map of the contacts, saved under the key that
 * ContactNameManager.loadContactMap2 reads. A number's hash is its encrypted local part, as the
 * contact bridge encrypts it.
 */
public final class ContactMapHelper {
    private ContactMapHelper() {
    }

    /** Builds and saves the map once, while no map has been saved; a denied or failed contacts query saves nothing. */
    public static void generateContactLocalMapIfNeed() throws JSONException {
        SharedPreferences sp = jp0.ContactPreferences.sPreferences;
        if (sp.getBoolean("has_contact_map", false)) {
            return;
        }
        JSONObject map = new JSONObject(sp.getString("user_contact_mobile_hash_map", "{}"));
        Cursor cursor = null;
        try {
            cursor = AppContextHolder.getAppContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{"data1", "display_name"}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                String name = cursor.getString(1);
                if (number == null || name == null) {
                    continue;
                }
                Matcher matcher = ContactQuery.PHONE_PATTERN.matcher(number.replaceAll("[\\s\\-()]", ""));
                if (!matcher.find()) {
                    continue;
                }
                try {
                    map.put(CryptoUtils.encrypt(matcher.group().getBytes(), ContactQuery.PHONE_KEY), name);
                } catch (JSONException e) {
                    throw e;
                } catch (Exception e) {
                    ContactLogger.logError("encrypt contact number error: ", e);
                }
            }
        } catch (SecurityException e) {
            ContactLogger.logError("query contacts error: ", e);
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (map.length() == 0) {
            return;
        }
        sp.edit().putString("user_contact_mobile_hash_map", map.toString()).apply();
        jp0.ContactPreferences.setHasContactMap(true);
    }
}
