// Stands in for the Kwai switch-config SDK's update receiver of other processes; this stand-in runs in one process and keeps only its state.
package com.kwai.sdk.switchconfig.internal;

public class SwitchConfigUpdateReceiver {
    /** 0: no update received. */
    public static volatile int sState;
}
