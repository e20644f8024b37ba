/*
 * Binder interface with one call, sendBundle. Stub is the server-side base. Stub.Proxy is the
 * client: it writes an interface token and the Bundle into a Parcel, then transacts it to a remote
 * IBinder. A static default implementation on Proxy takes the call when the remote reports the
 * transaction unhandled.
 */
package app.mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMcsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    /**
     * Standard base implementation for {@link IMcsSdkService} server-side
     * interfaces.  Inherit from this if you are implementing a remoted interface
     * but can do so very simply.
     *
     */
    public abstract static class Stub extends Binder implements IMcsSdkService {

        public static final int NO_FLAGS = 0;

        /**
         * Returns the default implementation of {@link IMcsSdkService}, or null
         * if none is set.
         */
        public static IMcsSdkService getDefaultImpl() {
           return Proxy.sDefaultImpl;
       }

        public static class Proxy implements IMcsSdkService {

            /**
             * This is null unless a caller sets it, and null means no fallback; it is one shared
             * static for all Proxy instances.
             */
            public static IMcsSdkService sDefaultImpl;

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 将 Bundle 发送给远端服务，远端未处理时交给默认实现。
             */
            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token is written first so the receiving side can check the interface
                    // before it reads the payload.
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 or 0 marker lets the receiver tell a null Bundle from an empty one.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 selects sendBundle, and flags 0 make this a two-way call that waits
                    // for the reply.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    // The fallback returns before readException, so an exception reply is not read
                    // on that path.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBundle(bundle);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // The finally block recycles both parcels on every path, including the
                    // fallback return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
