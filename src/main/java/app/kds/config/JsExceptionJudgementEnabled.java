/*
 * Gives the boolean key krnEnableHandleJsExceptionsWithNewJudgement with true as its default, so
 * it stays on when the key is unset or no ConfigDelegate is registered, where the enable switches
 * in KrnConfig fall to false. Read through KrnConfig's jsExceptionJudgementEnabled lazy, the first
 * answer is kept.
 */
package app.kds.config;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import kotlin.jvm.internal.Lambda;

public final class JsExceptionJudgementEnabled extends Lambda implements Function0 {
    public static final JsExceptionJudgementEnabled INSTANCE = new JsExceptionJudgementEnabled();

    public final boolean isEnabled() {
        Object value = PatchProxy.apply(this, JsExceptionJudgementEnabled.class, "1");
        if (value != PatchProxyResult.class) {
            return ((Boolean) value).booleanValue();
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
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
