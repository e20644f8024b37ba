/*
 * Creates the synchronized, initially empty list that SwitchStreamLog lazily keeps as its cache of
 * log items waiting for a writer.
 */
package app.switchlog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CacheListProvider implements Function0 {
    public static final CacheListProvider INSTANCE = new CacheListProvider();

    @Override
    public final Object invoke() {
        // A result other than the PatchProxyResult.class marker replaces the new list, and
        // onMethodExit runs only on the local path.
        Object apply = PatchProxy.applyWithListener(null, SwitchStreamLog.class, "21");
        List list;
        if (apply != PatchProxyResult.class) {
            list = (List) apply;
        } else {
            list = Collections.synchronizedList(new ArrayList<>());
            PatchProxy.onMethodExit(SwitchStreamLog.class, "21");
        }
        return list;
    }
}
