/*
 * Client-side proxy that packs each MagtExtension call into a Parcel and sends it over the wrapped
 * remote binder. Each call obtains parcels, writes the interface token and arguments, transacts
 * with its own code from 201 to 207, then reads any remote exception and the result from the
 * reply, recycling the parcels in finally. When transact returns false and the shared static
 * sDefault is set, the call goes to that fallback instead. sendMessage differs: it is one-way and
 * reads no reply.
 */
package app.fenvirel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MagtExtensionProxy implements MagtExtension {
    /**
     * Process-wide fallback used when the remote binder reports a transaction as not handled; null
     * means no fallback.
     */
    public static MagtExtension sDefault;
    public final IBinder remote;

    public MagtExtensionProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int getState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Every method writes this same descriptor first, ahead of its arguments, as Binder
            // interface tokens require.
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            // transact returns false when the code is not handled; only then, and only with a
            // fallback set, is the call forwarded, otherwise the reply is read as usual.
            if (!this.remote.transact(201, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().getState();
            }
            // Rethrows an exception the remote side wrote into the reply, before the result is
            // read.
            reply.readException();
            return reply.readInt();
        } finally {
            // Both parcels go back to the pool on every path, including a thrown RemoteException.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder getService(String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            data.writeString(name);
            if (!this.remote.transact(207, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().getService(name);
            }
            reply.readException();
            // Yields the binder the remote side wrote, which may be null.
            return reply.readStrongBinder();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int queryFlag(String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            data.writeString(name);
            if (!this.remote.transact(206, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().queryFlag(name);
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int registerCallback(MagtCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            // A null callback is sent as a null binder rather than failing here;
            // unregisterCallback does the same.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (!this.remote.transact(202, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().registerCallback(callback);
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int registerToken(String name, IBinder token) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            data.writeString(name);
            data.writeStrongBinder(token);
            if (!this.remote.transact(205, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().registerToken(name, token);
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void sendMessage(String name, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            data.writeString(name);
            data.writeString(value);
            // one-way call: no reply parcel
            if (this.remote.transact(204, data, null, 1) || Stub.getDefault() == null) {
                return;
            }
            Stub.getDefault().sendMessage(name, value);
        } finally {
            // Only the request parcel exists to recycle here.
            data.recycle();
        }
    }

    @Override
    public final int unregisterCallback(MagtCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.mediatek.fenvirel.IMagtExtension");
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            if (!this.remote.transact(203, data, reply, 0) && Stub.getDefault() != null) {
                return Stub.getDefault().unregisterCallback(callback);
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
