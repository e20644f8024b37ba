// Stands in for the Aegon network library's NetworkStateHelper; no native engine runs here, so it keeps the network state it is told.
package com.kuaishou.aegon;

import android.content.Context;

public class NetworkStateHelper {
    private final Context context;
    private volatile boolean created;
    private volatile int signalChanges;
    private volatile int signalType;
    private volatile int signalLevel;
    private volatile int connectionType;
    private volatile int connectionSubType;

    public NetworkStateHelper(Context context) {
        this.context = context;
    }

    public void nativeOnCreated() {
        created = true;
    }

    public void nativeOnSignalStrengthChanged() {
        signalChanges++;
    }

    public void nativeOnSignalStrengthValueUpdate(int signalType, int level) {
        this.signalType = signalType;
        this.signalLevel = level;
    }

    public void nativeOnKwaiConnectionTypeValueUpdate(int connectionType, int subType) {
        this.connectionType = connectionType;
        this.connectionSubType = subType;
    }
}
