/*
 * Client side of the ID service. Each method writes the interface token into pooled Parcels and
 * calls transact on the stored IBinder with its own code. It then reads any remote exception, and
 * after that the reply value. getId uses code 3, isSupported code 1 and release code 6.
 * ZalriDexReader creates this proxy when queryLocalInterface yields no usable local
 * implementation.
 */
package app.zalridex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 通过远端 IBinder 调用 MSA ID 服务的代理
 */
public class ZalriDexProxy implements ZalriDexInterface{
    public IBinder remote;
    public static ZalriDexInterface sDefaultImpl;

    public ZalriDexProxy(IBinder remote) {
        if (PatchProxy.applyVoidOneRefs(remote, this, ZalriDexProxy.class, "1")) {
            return;
        }
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getId() throws RemoteException {
        Object applyResult = PatchProxy.apply(this, ZalriDexProxy.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // Both Parcels come from the pool and are recycled in finally, so they are returned even
        // when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token matches the descriptor that ZalriDexReader uses with queryLocalInterface, so
            // both paths target the same interface.
            data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
            // Flag 0 makes this a two-way call that blocks until the service replies.
            this.remote.transact(3, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, before the string is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void release() throws RemoteException {
        if (PatchProxy.applyVoid(this, ZalriDexProxy.class, "4")) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
            // release reads no value back, only a possible remote exception.
            this.remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isSupported() throws RemoteException {
        Object applyResult = PatchProxy.apply(this, ZalriDexProxy.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return ((Boolean) applyResult).booleanValue();
        }
        boolean supported = true;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // Any nonzero int counts as supported: 1 or 5 give true, only 0 gives false.
            int i = reply.readInt();
            if (i == 0)
                supported = false;
            return supported;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
