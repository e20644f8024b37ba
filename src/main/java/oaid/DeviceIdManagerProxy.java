package oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Remote side of the interface. It marshals getIdForPackage into a transaction on the service
 * binder.
 */
public class DeviceIdManagerProxy implements DeviceIdManager {
    public static DeviceIdManager defaultImpl;
    public IBinder remote;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    public DeviceIdManagerProxy(IBinder iBinder) {
        if (!PatchProxy.applyVoidOneRefs(iBinder, this, DeviceIdManagerProxy.class, "1")) {
            this.remote = iBinder;
        }
    }

    @Override // oaid.DeviceIdManager
    public String getIdForPackage(String str) throws RemoteException {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, DeviceIdManagerProxy.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token, the argument and transaction code 2 must match what the service reads.
            obtain.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
            obtain.writeString(str);
            this.remote.transact(2, obtain, obtain2, 0);
            // Rethrows an exception sent back by the service before the reply string is read.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
