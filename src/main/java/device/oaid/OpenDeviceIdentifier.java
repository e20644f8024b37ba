/*
 * Binder interface exposing the OAID string and a tracking-limited flag.
 */
package device.oaid;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifier extends IInterface {
    boolean isTrackingLimited() throws RemoteException;

    String getOaid() throws RemoteException;
}
