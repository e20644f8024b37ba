package com.kwai.framework.network.monitor;

/**
 * Watches the network; its changes reach subscribers as these EventBus events.
 */
public class NetworkTypeMonitor {
    public static class NetworkTypeChangedEvent {
    }

    public static class NetworkTypeEvent {
    }

    public static class NetworkStateEvent {
    }

    public static class NetworkSignalEvent {
    }
}
