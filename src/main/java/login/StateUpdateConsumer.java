/*
 * Copies each emitted Boolean into the host's nameHasText flag and refreshes the submit state; a
 * null or non-Boolean value throws.
 */
package login;

import app.rx.Consumer2;

public final class StateUpdateConsumer implements Consumer2 {
    public final BridgeInfo host;

    @Override
    public final void accept(Object obj) {
        BridgeInfo info = this.host;
        Boolean bool = (Boolean) obj;
        info.nameHasText = bool.booleanValue();
        info.updateSubmitState();
    }

    public StateUpdateConsumer(BridgeInfo host) {
        this.host = host;
    }
}
