package app.switchconfig;

import java.util.Objects;

import event.LoginSuccessEvent;
import app.rx.Consumer2;

import com.kwai.framework.switchs.SwitchConfigInitModule;

/**
 * Handles login events. The cast throws ClassCastException for anything other than a
 * LoginSuccessEvent.
 */
public final class SwitchConfigAcceptor implements Consumer2 {

    public final SwitchConfigInitModule module;

    public SwitchConfigAcceptor(SwitchConfigInitModule module) {
        this.module = module;
    }

	@Override
	public final void accept(Object o) {
		final SwitchConfigInitModule this$module = this.module;
        final LoginSuccessEvent loginEvent = (LoginSuccessEvent) o;

        boolean b = SwitchConfigInitModule.sReportUsedKeys;
        // Throws NullPointerException if this consumer was built with a null module.
        Objects.requireNonNull(this$module);
	}
}
