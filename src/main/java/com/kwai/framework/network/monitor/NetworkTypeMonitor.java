package com.kwai.framework.network.monitor;

/**
 * The network monitor's EventBus events: NetworkMonitorInitModule posts NetworkTypeChangedEvent on each change;
 * nothing posts the other three (MainEventSubscriberIndex lists them for JsNativeEventCommunication).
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
