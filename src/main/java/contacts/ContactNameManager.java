/*
 * Holds an in-memory map from mobile hash to contact name and resolves names for QUserContactName
 * keys. loadContactMap2 fills the map once from the JSON stored under
 * "user_contact_mobile_hash_map" and sets contactMapLoaded, so lookups should follow it, as
 * ContactNameSubscriber does. getContactName caches a found name on the key object and otherwise
 * asks findContactName, which retries without a "+86" prefix. Each method first lets PatchProxy
 * answer the call, and if it does, that result is returned without running the method's own body.
 */
package contacts;

import android.content.SharedPreferences;

import app.log.ContactLogger;

import com.kwai.framework.model.user.QUserContactName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import keys.LoginKeys;
import json.JsonUtil;
import androidx.annotation.NonNull;
import t23.ContactFeature;
import appcontext.AppContextHolder;
import util.text2.StringUtils;

public class ContactNameManager {
    /**
     * Keys are mobile hashes and values are contact names; ContactMapSaveTask serializes this same
     * map back to preferences.
     */
    public ConcurrentHashMap<String, String> mobileHashMap;

    /**
     * Once this is true, later loadContactMap2 calls return at once, so stored data is read only
     * on the first successful load.
     */
    public boolean contactMapLoaded;

    public ContactNameManager() {
        if (PatchProxy.applyVoid(this, ContactNameManager.class, "1")) {
            return;
        }
        mobileHashMap = new ConcurrentHashMap<>();
        contactMapLoaded = false;
    }

    public static String currentThreadName() {
        Object proxy = PatchProxy.apply(null, ContactNameManager.class, "10");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        return Thread.currentThread().getName();
    }

    /**
     * Loads the saved mobile hash to contact name map once.
     */
    public void loadContactMap2() {
        if (PatchProxy.applyVoid(this, ContactNameManager.class, "8")) {
            return;
        }
        ContactLogger.logInfo("loadContactMap() , mHasLoadContact is " + contactMapLoaded + " , thread is " + currentThreadName());
        if (contactMapLoaded) {
            return;
        }

        long startTime = System.currentTimeMillis();

        SharedPreferences sp = jp0.ContactPreferences.sPreferences;
        Type type = LoginKeys.STRING_MAP_TYPE;
        Map<String, String> contactMap = null;
        // A missing key yields "{}", which parses to an empty map and leaves both mobileHashMap
        // and the has-contact-map flag unchanged.
        String mapJson = sp.getString("user_contact_mobile_hash_map", "{}");
        if (mapJson != null && mapJson != "") {
            contactMap = (Map<String, String>) JsonUtil.fromJson(mapJson, type);
        }

        if (contactMap != null && !contactMap.isEmpty()) {
            jp0.ContactPreferences.setHasContactMap(true);
            // putAll merges into the existing entries rather than replacing them, so names already
            // in the map stay unless the stored JSON has the same key.
            mobileHashMap.putAll(contactMap);
        }

        contactMapLoaded = true;

        long endTime = System.currentTimeMillis();

        ContactLogger.logInfo(
            "loadContactMap success , size = " + mobileHashMap.size() + " , thread is " + currentThreadName() + " , cost " + (endTime - startTime));
        logContactMap(mobileHashMap);
    }


    
    public String getContactName(QUserContactName mobileHash) {
        Object proxy = PatchProxy.applyOneRefs(mobileHash, this, ContactNameManager.class, "5");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        if (mobileHash == null) {
            ContactLogger.logInfo("getContactName QUserContactName is null");
            return "";
        }
        // Only a non-empty cached mResult short-circuits; an empty earlier result leads to a fresh
        // lookup on the next call.
        String contactName = "";
        if (!StringUtils.isEmpty(mobileHash.mResult)) {
            return mobileHash.mResult;
        }
        if (!StringUtils.isEmpty(mobileHash.mMobileHash)) {
            // With the feature off, contactName stays empty and that empty value is cached in
            // mResult.
            if (ContactFeature.isEnabled()) {
                contactName = findContactName(mobileHash.mMobileHash);
            }
        }

        mobileHash.mResult = contactName;
        ContactLogger.logInfo("getContactName key is " + mobileHash + " , result is " + contactName + " , thread is " + currentThreadName());
        return StringUtils.emptyIfNull(contactName);
    }


    
    /**
     * Looks up the contact name, retrying without the "+86" prefix when not found.
     */
    public String findContactName(@NonNull String mobileHash) {

        Object proxy = PatchProxy.applyOneRefs(mobileHash, this, ContactNameManager.class, "6");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }

        // The exact key is tried first. For example, if "+86abc" is missing but "abc" is present,
        // the name stored for "abc" is returned.
        String contactName = mobileHashMap.get(mobileHash);

        // Keys without a "+86" prefix get no retry, and a miss on either path returns an empty
        // string rather than null.
        if (StringUtils.isEmpty(contactName) && mobileHash.startsWith("+86")) {
            String subMobileHash = mobileHash.substring(3);
            ContactLogger.logInfo("subMobileHash is " + subMobileHash);
            contactName = mobileHashMap.get(subMobileHash);
            contactName = StringUtils.emptyIfNull(contactName);
            if (StringUtils.isEmpty(contactName)) {
                ContactLogger.logInfo("findContactName failed: not included in mContactMap");
            }
        } else {
            contactName = StringUtils.emptyIfNull(contactName);
        }
        return contactName;
    }

    public static void logContactMap(@NonNull Map<String, String> map) {
        if (PatchProxy.applyVoidOneRefs(map, null, ContactNameManager.class, "11")) {
            return;
        }
        // Dumps every entry only in debug builds, so release builds do not log contact names.
        boolean debug = AppContextHolder.DEBUG;
        if (debug) {
            for (Map.Entry<String, String> value: map.entrySet()) {
                ContactLogger.logInfo("key is " + value.getKey() + " , value is " + value.getValue());
            }
        }
    }
}
