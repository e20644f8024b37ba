// Stands in for the KRN SDK's KrnTcpProxy: the local TCP proxy of KRN pre-requests, here only its running state.
package com.kuaishou.krn.prerequest.tcpproxy;

public class KrnTcpProxy {
    public volatile boolean running = true;

    public void handleStop() {
        running = false;
    }
}
