/*
 * Client side of the DID binder interface. Each call writes the interface token into a pooled
 * Parcel, sends a transaction to the remote binder, rethrows any exception from the reply and then
 * reads the result.
 */
package asus.did;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class AsusDidProxy implements IDidAidlInterface {
    public IBinder remote;
    public static IDidAidlInterface instance;

    public AsusDidProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean isAvailable() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        // Both parcels come from a pool, so the finally block returns them even when transact or
        // readException throws.
        try {
            _data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            remote.transact(1, _data, _reply, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            _reply.readException();
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public String getDid() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            // Transaction codes must match the service's numbering: 1 for isAvailable and 3 for
            // getDid.
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
