/*
 * Lazily evaluated switch for the kds_bundle_load_record config key, held in
 * KxbConfig.bundleLoadRecord. It reads true when the config has no value for the key.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class BundleLoadRecordOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final BundleLoadRecordOption INSTANCE;

    static {
        BundleLoadRecordOption instance = new BundleLoadRecordOption();
        INSTANCE = instance;
    }

    public BundleLoadRecordOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // A patch proxy result other than the PatchProxyResult.class sentinel is returned in place
        // of the config lookup.
        Object result = PatchProxy.apply(this, BundleLoadRecordOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kds_bundle_load_record", boolean.class, Boolean.TRUE)
                : result);
    }
}
