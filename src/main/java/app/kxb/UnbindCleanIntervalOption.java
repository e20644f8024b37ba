/*
 * Supplies the lazy KxbConfig.unbindCleanInterval value from ksk_unbind_clean_interval as a long,
 * which is 0 when the key is unset.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class UnbindCleanIntervalOption extends Lambda<Long> implements Function0<Long> {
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
        // Going through Number and longValue lets a patch result of any numeric box become a long.
        // For example, an Integer 5 becomes 5L.
        return ((Number) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("ksk_unbind_clean_interval", long.class, Long.valueOf(0L))
                : result)).longValue();
    }
}
