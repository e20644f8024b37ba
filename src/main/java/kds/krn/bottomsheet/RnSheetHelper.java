/*
 * Static helpers keyed on an RnHostContext; as written, each lookup returns null and both setters
 * have empty bodies, so callers get null back from every getter.
 */
package kds.krn.bottomsheet;

import android.view.View;

import app.log.PageLogContext;
import kds.logger.KdsBizLoggerData;

public final class RnSheetHelper {
    public static KdsBizLoggerData findPageByName(RnHostContext host, String name) {
        return null;
    }

    public static View findViewById(RnHostContext host, int id) {
        return null;
    }

    public static PageLogContext getDelegate(RnHostContext host) {
        return null;
    }

    public static void setDelegate(RnHostContext host, PageLogContext delegate) {}

    public static void setEnabledFlag(RnHostContext host, boolean enabled) {}
}
