/*
 * Binder interface for a service that reports whether it is supported and supplies an ID string.
 */
package idsupplier;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdsSupplier extends IInterface {
    boolean isSupported() throws RemoteException;

    String getId() throws RemoteException;

}
