/*
 * Resolves a set of device identifiers and hands them to a caller's callback. The constructor
 * keeps an application context. getId reads a request bit mask and turns its bits into identifier
 * keys. It then either fills every key with a default or looks the keys up in a shared cache
 * object. That cache is loaded from a private preferences file when empty, and stale entries are
 * refreshed in the background. The collected map is reduced to OUID, OUID status, DUID and AUID
 * before onSuccess; onError is sent instead when g.b and g.c are both false.
 */
package app.deviceid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.kwai.robust.PatchProxy;

import msa.IdCallback;
import msa.IdSupplierChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import prefs.SharedPrefsProvider;

import y3.c_2;
import y3.g;
import y3.h;
import y3.i_2;

public class DeviceIdProvider implements IdSupplierChecker {
    /**
     * Holds the application context rather than the context passed in; getId does nothing while
     * this is null.
     */
    public Context appContext;

    public DeviceIdProvider(Context context) {
        // When the patch hook reports that it handled the call, the body is skipped and appContext
        // stays null.
        if (PatchProxy.applyVoidOneRefs(context, this, DeviceIdProvider.class, "1")) {
            return;
        }
        if (context instanceof Application) {
            this.appContext = context;
        } else {
            this.appContext = context.getApplicationContext();
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void getId(IdCallback idCallback) {
        // Returns without calling the callback when the hook handles the call, when no context was
        // set, or when there is no callback.
        if (PatchProxy.applyVoidOneRefs(idCallback, this, DeviceIdProvider.class, "2") || this.appContext == null || idCallback == null) {
            return;
        }
        y3.a_2.a(this.appContext);
        if (!g.b && !g.c) {
            idCallback.onError("not support");
            return;
        }
        Context context = this.appContext;
        // Each bit of the mask selects ids: 8 gives OUID plus OUID_STATUS, 32 OUID_STATUS, 2 AUID,
        // 16 GUID, 1 APID and 4 DUID; for example, mask 10 (8+2) requests OUID, OUID_STATUS and
        // AUID.
        int requestMask = x3.a_2.f;
        ThreadPoolExecutor executor = y3.b_2.a;
        int status;
        // The mask must be positive and no larger than h.a. Status 10000 passes, and anything
        // else, such as a mask of 0, ends in a RuntimeException whose message is the status.
        if (requestMask <= h.a && requestMask > 0) {
            status = 10000;
        } else {
            status = 10001;
        }
        if (status != 10000) {
            throw new RuntimeException("" + status);
        }
        ArrayList<String> requestedIds = new ArrayList<>();
        if ((requestMask & 8) == 8) {
            requestedIds.add("OUID");
            requestedIds.add("OUID_STATUS");
        }
        // The contains check keeps OUID_STATUS from being listed twice when bits 8 and 32 are both
        // set, as with mask 40.
        if ((requestMask & 32) == 32 && !requestedIds.contains("OUID_STATUS")) {
            requestedIds.add("OUID_STATUS");
        }
        if ((requestMask & 2) == 2) {
            requestedIds.add("AUID");
        }
        if ((requestMask & 16) == 16) {
            requestedIds.add("GUID");
        }
        if ((requestMask & 1) == 1) {
            requestedIds.add("APID");
        }
        if ((requestMask & 4) == 4) {
            requestedIds.add("DUID");
        }
        HashMap<String, String> ids;
        // Ids are only queried off the main thread; otherwise defaults are returned.
        if (!g.a || !g.b && !g.c || Looper.myLooper() == Looper.getMainLooper()) {
            // Default path: every requested key gets an empty value, except OUID_STATUS, which
            // gets FALSE.
            ids = new HashMap<>();
            for (String key : requestedIds) {
                ids.put(key, key == "OUID_STATUS" ? "FALSE" : "");
            }
        } else {
            c_2 cache = c_2.e();
            Context resolvedContext = g.a(context);
            ArrayList<String> missingIds = new ArrayList<>();
            // The cache map is loaded from the private preferences file named cache only while it
            // is empty, so later calls reuse the entries held in memory. GUID and APID are read
            // with an extra IV key, the rest with only a time key.
            if (cache.a.isEmpty()) {
                Map<String, i_2> entries = cache.a;
                try {
                    SharedPreferences preferences = SharedPrefsProvider.getSharedPreferences(resolvedContext, "cache", Context.MODE_PRIVATE);
                    y3.b_2.f(preferences, entries, "GUID", "GUID_TIME", "GUID_IV");
                    y3.b_2.f(preferences, entries, "APID", "APID_TIME", "APID_IV");
                    y3.b_2.e(preferences, entries, "DUID", "DUID_TIME");
                    y3.b_2.e(preferences, entries, "AUID", "AUID_TIME");
                    y3.b_2.e(preferences, entries, "OUID", "OUID_TIME");
                    y3.b_2.e(preferences, entries, "OUID_STATUS", "OUID_STATUS_TIME");
                } catch (IllegalStateException e) {
                    if ("1020:" + e.getMessage() != null) {
                        e.getMessage();
                    } else {
                        e.getLocalizedMessage();
                    }
                }
            }
            for (String key : requestedIds) {
                String value;
                if (cache.a.containsKey(key)) {
                    i_2 entry = cache.a.get(key);
                    // An entry that fails its check is still returned now, while a refresh for
                    // just that key is queued on the shared executor.
                    if (!entry.a(key)) {
                        ArrayList<String> refreshIds = new ArrayList<>();
                        refreshIds.add(key);
                        y3.b_2.a.execute(new w3.a_2(cache, resolvedContext, refreshIds));
                    }
                    value = entry.a;
                } else {
                    value = null;
                }
                // Keys that are absent, or whose cached value is null, are collected and fetched
                // together in one cache.b call before the result map is built.
                if (value == null) {
                    missingIds.add(key);
                }
            }
            if (!missingIds.isEmpty()) {
                cache.b(resolvedContext, missingIds, false);
            }
            ids = new HashMap<>();
            for (String key : requestedIds) {
                i_2 entry = cache.a.get(key);
                // Keys the cache still lacks fall back to the same defaults as the main-thread
                // path.
                ids.put(key, entry == null ? key == "OUID_STATUS" ? "FALSE" : "" : entry.a);
            }
        }
        // Only four values reach the callback, so GUID and APID may be fetched and cached yet are
        // left out here.
        String ouid = ids.get("OUID") == null ? "" : ids.get("OUID");
        // A missing OUID_STATUS counts as false, and TRUE is matched ignoring case.
        boolean ouidStatus = "TRUE".equalsIgnoreCase(ids.get("OUID_STATUS") == null ? "FALSE" : ids.get("OUID_STATUS"));
        String auid = ids.get("AUID") == null ? "" : ids.get("AUID");
        String duid = ids.get("DUID") != null ? ids.get("DUID") : "";
        // The constructor takes OUID, status, DUID and AUID in that order, and the callback
        // receives the b field of the built object.
        idCallback.onSuccess(new x3.a_2(ouid, ouidStatus, duid, auid).b);
    }
}
