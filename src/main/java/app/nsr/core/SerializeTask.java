/*
 * Runnable that stores getGson().p(payload) in the manager's monitorName and then calls
 * onBatchComplete.
 */
package app.nsr.core;

import java.util.Objects;

import nsr.bridge.NsrMatchReport;

public final class SerializeTask implements Runnable {
    public final NsrManager owner;
    public final Object data;

    public SerializeTask(NsrManager handler, Object payload) {
        this.owner = handler;
        this.data = payload;
    }

    @Override
    public final void run() {
        NsrManager bridge = this.owner;
        Object payload = this.data;
        Objects.requireNonNull(bridge);
        try {
            bridge.monitorName = bridge.getGson().p(payload);
            bridge.onBatchComplete();
        } catch (Exception error) {
            NsrMatchReport report = bridge.trackingInfo;
            report.mSerializeException = true;
            bridge.rootView.reportResult(report);
            bridge.logInfo("serializeNsrData toJson ex:" + error);
        }
    }
}
