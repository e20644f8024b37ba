/*
 * Gives the boolean key kdsEnableReportCaughtException, false when the key is unset or no
 * ConfigDelegate is registered. invoke boxes that answer for Function0, and KrnConfig's
 * caughtExceptionReportEnabled lazy calls it once and keeps the result, so a delegate registered
 * later is not seen there.
 */
package app.kds.config;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import kotlin.jvm.internal.Lambda;

public final class CaughtExceptionReportEnabled extends Lambda implements Function0 {
    public static final CaughtExceptionReportEnabled INSTANCE = new CaughtExceptionReportEnabled();

    public final boolean isEnabled() {
        Object value = PatchProxy.apply(this, CaughtExceptionReportEnabled.class, "1");
        if (value != PatchProxyResult.class) {
            return ((Boolean) value).booleanValue();
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            return delegate.getBoolean("kdsEnableReportCaughtException", false);
        }
        return false;
    }

    public CaughtExceptionReportEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }
}
