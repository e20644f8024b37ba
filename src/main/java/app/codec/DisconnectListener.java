/*
 * Binder death recipient that calls OnDisconnected on the extension API's static connection-state
 * tracker when the remote side dies, doing nothing unless both the extension and the tracker are
 * set.
 */
package app.codec;

import android.os.IBinder;

import com.mediatek.magt.IConnectionState;
import com.mediatek.magt.MAGTExtensionAPI;

public final class DisconnectListener implements IBinder.DeathRecipient {

    public DisconnectListener() {
    }

    @Override
    public final void binderDied() {
        if (MAGTExtensionAPI._extension != null) {
            IConnectionState connectionState = MAGTExtensionAPI._stateTracker;
            if (connectionState != null) {
                connectionState.OnDisconnected();
            }
        }
    }
}
