package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.n0_2;

public final class CpuPerfInvalidCheckOption extends n0_2 implements rn3.a_2<Boolean> {
    public static final CpuPerfInvalidCheckOption INSTANCE;

    static {
        CpuPerfInvalidCheckOption instance = new CpuPerfInvalidCheckOption();
        INSTANCE = instance;
    }

    public CpuPerfInvalidCheckOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        Object result = PatchProxy.apply(this, CpuPerfInvalidCheckOption.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The config value is inverted: "kxb_cpu_perf_bundle_invalid_check" set to true yields
        // false, and an absent value yields true.
        return !KxbConfig.INSTANCE.getConfigValue(
                "kxb_cpu_perf_bundle_invalid_check", boolean.class, Boolean.FALSE
        ).booleanValue();
    }
}
