/*
 * Supplies the empty HashMap behind FontStore.mapCache, built when that Lazy is first read; a
 * value from the patch hook replaces it.
 */
package font.settings;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class HashMapFactory implements Function0 {
    public static final HashMapFactory instance = new HashMapFactory();

    @Override
    public final Object invoke() {
        Object result = PatchProxy.applyWithListener(null, FontStore.class, "11");
        if (result != PatchProxyResult.class) {
            return (HashMap) result;
        }
        // A fresh map per call, so each FontStore gets its own cache.
        HashMap hashMap = new HashMap();
        PatchProxy.onMethodExit(FontStore.class, "11");
        return hashMap;
    }
}
