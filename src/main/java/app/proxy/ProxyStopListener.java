/*
 * Adapts a KrnTcpProxy to StopListener: every stop event, whatever its host and port, calls
 * handleStop on the wrapped proxy.
 */
package app.proxy;

import listener.StopListener;

import com.kuaishou.krn.prerequest.tcpproxy.KrnTcpProxy;

public final class ProxyStopListener implements StopListener {
    public final KrnTcpProxy proxy;

    @Override
    public final void onStop(String host, Object port) {
        this.proxy.handleStop();
    }

    public ProxyStopListener(KrnTcpProxy krnTcpProxy) {
        this.proxy = krnTcpProxy;
    }
}
