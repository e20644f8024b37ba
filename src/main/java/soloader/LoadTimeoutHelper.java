/*
 * Resolves a timeout in milliseconds for an integer type. A matching entry in the ShootEntryApi
 * params' timeouts list wins; otherwise a fixed switch supplies the value. A null API, params or
 * list at any point skips straight to the switch.
 */
package soloader;

import app.base2.PostLoader;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.shoot.entry.ShootEntryApi;

import shoot.ShootParams;

import java.util.List;

public class LoadTimeoutHelper {
    public static int getTimeoutMillis(final int n) {
        final Object applyInt = PatchProxy.applyInt((Class) LoadTimeoutHelper.class, "1", (Object) null, n);
        if (applyInt != PatchProxyResult.class) {
            return ((Number) applyInt).intValue();
        }
        final ShootEntryApi shootEntryApi = PostLoader.getPostOrNull(ShootEntryApi.class);
        if (shootEntryApi != null) {
            final ShootParams params = shootEntryApi.getParams();
            if (params != null) {
                final List<ShootParams.TimeoutEntry> timeouts = params.timeouts;
                if (timeouts != null) {
                    // The first entry with a matching type wins, so later duplicates of that type
                    // are ignored.
                    for (final ShootParams.TimeoutEntry timeoutEntry : timeouts) {
                        if (timeoutEntry.type == n) {
                            return timeoutEntry.timeoutMillis;
                        }
                    }
                }
            }
        }
        // Built-in defaults when no configured entry matches
        final int n2 = n;
        // For example, type 2 with no configured entry yields 60000, and an unlisted type such as
        // 7 falls to default and yields 11500.
        switch (n2) {
            default: {
                return 11500;
            }
            case 4: {
                return 300000;
            }
            case 3: {
                return 10500;
            }
            case 2: {
                return 60000;
            }
            case 1: {
                return 17500;
            }
        }
    }
}
