// Stand-in for the MediaTek MAGT SDK's connection state callback.
package com.mediatek.magt;

public interface IConnectionState {
    void OnDisconnected();
}
