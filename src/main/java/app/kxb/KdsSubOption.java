/*
 * Supplies the lazy KxbConfig.kdsSub switch, also reachable as kdsSubDelegate, from the KDSSub
 * flag, which is false when the key is unset.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class KdsSubOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KdsSubOption INSTANCE;

    static {
        KdsSubOption instance = new KdsSubOption();
        INSTANCE = instance;
    }

    public KdsSubOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // The Lazy holder evaluates this once; a non-sentinel patch result is returned in place of
        // the flag.
        Object result = PatchProxy.apply(this, KdsSubOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("KDSSub", boolean.class, Boolean.FALSE)
                : result);
    }
}
