/*
 * Binder interface that returns an identifier string for a package name.
 */
package oaid;

import android.os.IInterface;
import android.os.RemoteException;

public interface DeviceIdManager extends IInterface {
    String getIdForPackage(String packageName) throws RemoteException;
}
