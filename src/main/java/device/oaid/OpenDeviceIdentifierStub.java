/*
 * Service-side base for the open device identifier interface. Its constructor registers the
 * instance under the service descriptor, so queryLocalInterface in the same process returns it.
 */
package device.oaid;

import android.os.Binder;

import com.kwai.robust.PatchProxy;

public abstract class OpenDeviceIdentifierStub extends Binder implements OpenDeviceIdentifier {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public OpenDeviceIdentifierStub() {
        if (PatchProxy.applyVoid(this, OpenDeviceIdentifierStub.class, "1")) {
            return;
        }
        this.attachInterface(this, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }
}
