/*
 * Backs KxbConfig.isCleanUnbindOpt through the lazy cleanUnbindOpt field, reading the
 * kxb_clean_unbind_opt flag with true as the fallback.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class CleanUnbindOption extends Lambda<Boolean> implements Function0<Boolean> {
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
        // A null from the config reader keeps the TRUE default, because getConfigValue only
        // overwrites the default with non-null values.
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_clean_unbind_opt", boolean.class, Boolean.TRUE)
                : result);
    }
}
