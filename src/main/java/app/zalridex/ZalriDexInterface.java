/*
 * Binder interface of the ID service with getId, isSupported and release, each of which can throw
 * RemoteException across processes.
 */
package app.zalridex;

import android.os.IInterface;
import android.os.RemoteException;

public interface ZalriDexInterface extends IInterface{

    public abstract void release() throws RemoteException;

    public abstract boolean isSupported() throws RemoteException;

    public abstract String getId() throws RemoteException;

}
