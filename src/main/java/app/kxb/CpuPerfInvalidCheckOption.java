/*
 * Supplies the lazy KxbConfig.cpuPerfInvalidCheck switch as the inverse of the
 * kxb_cpu_perf_bundle_invalid_check flag.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class CpuPerfInvalidCheckOption extends Lambda<Boolean> implements Function0<Boolean> {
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
        // Because of the negation, an unset key (default FALSE) yields true and a configured true
        // yields false. A patch result is returned as is, without negation.
        return !KxbConfig.INSTANCE.getConfigValue(
                "kxb_cpu_perf_bundle_invalid_check", boolean.class, Boolean.FALSE
        ).booleanValue();
    }
}
