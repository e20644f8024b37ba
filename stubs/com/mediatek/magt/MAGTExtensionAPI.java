// Stand-in for the MediaTek MAGT SDK's extension entry: the loaded extension and its connection state tracker, unset until the SDK starts.
package com.mediatek.magt;

public class MAGTExtensionAPI {
    public static Object _extension;
    public static IConnectionState _stateTracker;
}
