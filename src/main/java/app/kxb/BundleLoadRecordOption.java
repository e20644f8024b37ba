package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.n0_2;

/**
 * Switch for "kds_bundle_load_record"; defaults to true, so it reads on unless the config sets
 * false.
 */
public final class BundleLoadRecordOption extends n0_2 implements rn3.a_2<Boolean> {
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
        Object result = PatchProxy.apply(this, BundleLoadRecordOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kds_bundle_load_record", boolean.class, Boolean.TRUE)
                : result);
    }
}
