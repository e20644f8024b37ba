/*
 * Binder interface for the DID service, exposing availability and the DID string.
 */
package asus.did;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDidAidlInterface extends IInterface {
    boolean isAvailable()  throws RemoteException;
    String getDid()  throws RemoteException;
}
