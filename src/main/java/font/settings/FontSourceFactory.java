/*
 * Creates the material cache behind FontSourceHolder.fontSource on first access. It asks
 * MaterialCacheFactory for a cache whose config names the FONT business with FontEntry as the item
 * class.
 */
package font.settings;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import material.cache.MaterialBizCache;
import material.cache.MaterialBizConfig;

import material.store.MaterialCacheFactory;

import font.model.FontEntry;

import kotlin.jvm.functions.Function0;

public final class FontSourceFactory implements Function0 {
    public static final FontSourceFactory instance = new FontSourceFactory();

    @Override
    public final Object invoke() {
        MaterialBizCache materialBizCache;
        Object result = PatchProxy.applyWithListener(null, FontSourceHolder.class, "12");
        if (result != PatchProxyResult.class) {
            return (MaterialBizCache) result;
        }
        // Each invoke requests a cache again; only the Lazy wrapper limits this to one call per
        // holder.
        materialBizCache = MaterialCacheFactory.getCache(MaterialCacheFactory.instance, new MaterialBizConfig("FONT", 2, FontEntry.class), null, 2, (Object) null);
        PatchProxy.onMethodExit(FontSourceHolder.class, "12");
        return materialBizCache;
    }
}
