package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.n0_2;

/**
 * Switch for "ksk_unbind_clean_interval", read as a long; 0 when the config holds no value.
 */
public final class UnbindCleanIntervalOption extends n0_2 implements rn3.a_2<Long> {
    public static final UnbindCleanIntervalOption INSTANCE;

    static {
        UnbindCleanIntervalOption instance = new UnbindCleanIntervalOption();
        INSTANCE = instance;
    }

    public UnbindCleanIntervalOption() {
        super(0);
    }

    @Override
    public Long invoke() {
        Object result = PatchProxy.apply(this, UnbindCleanIntervalOption.class, "1");
        // Any Number is narrowed with longValue().
        return ((Number) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("ksk_unbind_clean_interval", long.class, Long.valueOf(0L))
                : result)).longValue();
    }
}
