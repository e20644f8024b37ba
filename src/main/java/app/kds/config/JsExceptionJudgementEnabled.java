package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import app.common.util.n0_2;

public final class JsExceptionJudgementEnabled extends n0_2 implements rn3.a_2 {
    public static final JsExceptionJudgementEnabled INSTANCE = new JsExceptionJudgementEnabled();

    public final boolean isEnabled() {
        Object value = PatchProxy.apply(this, JsExceptionJudgementEnabled.class, "1");
        if (value != PatchProxyResult.class) {
            return ((Boolean) value).booleanValue();
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            // true is both the key default and the value without a delegate, so this is enabled
            // unless the config value turns it off.
            return delegate.getBoolean("krnEnableHandleJsExceptionsWithNewJudgement", true);
        }
        return true;
    }

    public JsExceptionJudgementEnabled() {
        super(0);
    }

    @Override
    public Object invoke() {
        return isEnabled();
    }
}
