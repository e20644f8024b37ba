package f50;

import q40.SignalListener;

/**
 * Subscribed at start to the fans-group push signal: hands each signal on to the fans-group sheet
 * service it was made for, when that service listens for signals.
 */
public class BridgeModuleSpec implements SignalListener {
    public final SheetParams service;

    public BridgeModuleSpec(SheetParams service) {
        this.service = service;
    }

    @Override
    public void onSignalReceive(String userId, String cmd, byte[] data) {
        if (service instanceof SignalListener) {
            ((SignalListener) service).onSignalReceive(userId, cmd, data);
        }
    }
}
