/*
 * Base for an in-process DeviceIdManager implementation that is itself the Binder.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;

import com.kwai.robust.PatchProxy;

public abstract class DeviceIdManagerStub extends Binder implements DeviceIdManager {
    public static final int transactionCode;

    static {
        transactionCode = 0;
    }

    public DeviceIdManagerStub() {
        if (!PatchProxy.applyVoid(this, DeviceIdManagerStub.class, "1")) {
            // Registers this object under the descriptor, so queryLocalInterface in
            // OaidServiceCallback returns it directly and no proxy is wrapped around it.
            attachInterface(this, "com.coolpad.deviceidsupport.IDeviceIdManager");
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
