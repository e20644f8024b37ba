/*
 * Supplies the lazy KxbConfig.logNetRequest switch, also exposed as logNetRequestDelegate, which
 * KxbConfig evaluates once on first access.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

/**
 * Switch for "braveNixNetRequest"; reads false when the config holds no value for the key.
 */
public final class LogNetRequestOption extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LogNetRequestOption INSTANCE;

    static {
        LogNetRequestOption instance = new LogNetRequestOption();
        INSTANCE = instance;
    }

    public LogNetRequestOption() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // A patch result other than the sentinel is returned in place of the config read, and it
        // must be a Boolean for the cast to succeed.
        Object result = PatchProxy.apply(this, LogNetRequestOption.class, "1");
        return (Boolean) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("braveNixNetRequest", boolean.class, Boolean.FALSE)
                : result);
    }
}
