/*
 * Client side of the open device identifier binder interface. Each call writes the service's
 * interface token into a Parcel, sends a numbered transaction to the remote binder and reads the
 * reply. Transaction 1 fetches the OAID and transaction 2 the tracking flag. The two methods
 * handle errors differently.
 */
package device.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class OpenDeviceIdentifierProxy implements OpenDeviceIdentifier {
    public IBinder remote;

    public OpenDeviceIdentifierProxy(IBinder binder) {
        if (PatchProxy.applyVoidOneRefs(binder, this, OpenDeviceIdentifierProxy.class, "1")) {
            return;
        }
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getOaid() {
        Object patchResult = PatchProxy.apply(this, OpenDeviceIdentifierProxy.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        } else {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            // This value is returned as is when any step of the exchange throws, so callers get an
            // empty string rather than an exception.
            String result = "";
            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                this.remote.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply, and the catch below
                // turns it into the empty result.
                reply.readException();
                result = reply.readString();
            } catch (Throwable ignore) {
                ;
            }

            // Recycling runs after the catch, so both parcels go back to the pool on success and
            // on failure.
            reply.recycle();
            data.recycle();

            return result;
        }
    }

    @Override
    public boolean isTrackingLimited() throws RemoteException {
        Object patchResult = PatchProxy.apply(this, OpenDeviceIdentifierProxy.class, "3"); if (patchResult != PatchProxyResult.class) {
            return (boolean) patchResult;
        } else {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                // Any nonzero int reads as true.
                boolean trackingLimited = reply.readInt() != 0;

                return trackingLimited;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
