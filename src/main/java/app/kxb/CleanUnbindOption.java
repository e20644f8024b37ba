package app.kxb;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.n0_2;

/**
 * Switch for "kxb_clean_unbind_opt"; defaults to true and is read through
 * KxbConfig.isCleanUnbindOpt.
 */
public final class CleanUnbindOption extends n0_2 implements rn3.a_2<Boolean> {
    public static final CleanUnbindOption INSTANCE;

    static {
        CleanUnbindOption instance = new CleanUnbindOption();
        INSTANCE = instance;
    }

    public CleanUnbindOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        Object result = PatchProxy.apply(this, CleanUnbindOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_clean_unbind_opt", boolean.class, Boolean.TRUE)
                : result);
    }
}
