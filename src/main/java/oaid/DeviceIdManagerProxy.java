/*
 * Client-side proxy that sends getIdForPackage across a remote IBinder, using the interface
 * descriptor that DeviceIdManagerStub also registers. OaidServiceCallback creates it when the
 * binder is not a local object.
 */
package oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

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
    public String getIdForPackage(String packageName) throws RemoteException {
        Object applyOneRefs = PatchProxy.applyOneRefs(packageName, this, DeviceIdManagerProxy.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Both parcels are recycled in finally, so they go back to the pool even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
            data.writeString(packageName);
            // Flags 0 make this a blocking call; readException rethrows any exception the remote
            // side wrote before the string is read.
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
