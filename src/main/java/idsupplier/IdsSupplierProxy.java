/*
 * Client side of the IdsSupplier binder interface. Each call obtains request and reply parcels,
 * writes the interface token and sends a transaction (code 1 for isSupported, 3 for getId). It
 * then rethrows any exception the remote side wrote, reads the result and recycles both parcels in
 * a finally block, so they are returned even when transact or readException throws.
 */
package idsupplier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class IdsSupplierProxy implements IdsSupplier {
    public static IdsSupplier defaultImpl;

    public IBinder remote;

    public IdsSupplierProxy(IBinder remote) {
        if (PatchProxy.applyVoidOneRefs(remote, this, IdsSupplierProxy.class, "1")) {
            return;
        }
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean isSupported() throws RemoteException {
        Object patched = PatchProxy.apply(this, IdsSupplierProxy.class, "2");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean result = false;
        try {
            data.writeInterfaceToken("com.android.creator.IdsSupplier");
            remote.transact(1, data, reply, 0);
            // readException throws first if the service reported a failure, so the result below is
            // only read on success.
            reply.readException();
            // Any nonzero int means supported.
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public String getId() throws RemoteException {
        Object patched = PatchProxy.apply(this, IdsSupplierProxy.class, "3");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = null;
        try {
            data.writeInterfaceToken("com.android.creator.IdsSupplier");
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // The string can be null if the service wrote a null string.
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

}
