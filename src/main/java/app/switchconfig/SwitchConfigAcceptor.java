package app.switchconfig;

import java.util.Objects;

import events.InAppEvent;
import app.rx.Consumer2;

import com.kwai.framework.switchs.SwitchConfigInitModule;

/**
 * Handles login events. The cast throws ClassCastException for anything other than a
 * login event (InAppEvent).
 */
public final class SwitchConfigAcceptor implements Consumer2 {

    public final SwitchConfigInitModule module;

    public SwitchConfigAcceptor(SwitchConfigInitModule module) {
        this.module = module;
    }

	@Override
	public final void accept(Object o) {
		final SwitchConfigInitModule this$module = this.module;
        final InAppEvent loginEvent = (InAppEvent) o;

        boolean b = SwitchConfigInitModule.sReportUsedKeys;
        // Throws NullPointerException if this consumer was built with a null module.
        Objects.requireNonNull(this$module);
	}
}
