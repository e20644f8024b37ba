/*
 * Binder interface to a remote extension service: read its state, query an int flag or fetch a
 * service binder by name, register or unregister callbacks, register named tokens, and post
 * one-way string messages. Stub.getDefault returns the shared fallback held in
 * MagtExtensionProxy.sDefault.
 */
package app.fenvirel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface MagtExtension extends IInterface {
    int getState() throws RemoteException;

    IBinder getService(String name) throws RemoteException;

    int queryFlag(String name) throws RemoteException;

    int registerCallback(MagtCallback callback) throws RemoteException;

    int registerToken(String name, IBinder token) throws RemoteException;

    void sendMessage(String name, String value) throws RemoteException;

    int unregisterCallback(MagtCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements MagtExtension {
        public static final int FLAGS = 0;
        public static MagtExtension getDefault() {
            return MagtExtensionProxy.sDefault;
        }
    }
}
