// Stands in for the vendor open-ID SDK's ID cache (obfuscated as y3.c): the IDs read so far, by name, and the query that fetches missing ones from the vendor's ID service. No vendor ID service exists here, so a query finds nothing.
package y3;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    /**
     * Cached IDs by name (OUID, DUID, AUID, GUID, APID, OUID_STATUS).
     */
    public final Map<String, i_2> a = new ConcurrentHashMap<>();

    public static c_2 e() {
        return INSTANCE;
    }

    /**
     * Asks the vendor's ID service for the named IDs and caches what it answers; refresh marks a
     * re-read of stale IDs. There is no such service here, so nothing is added.
     */
    public void b(Context context, List<String> names, boolean refresh) {
    }
}
