/*
 * Reads an OAID from a service binder during OaidProvider's binding flow. readId first resolves an
 * OpenDeviceIdentifier for the binder. It uses a PatchProxy result if one is given, then the local
 * interface when the binder lives in this process, and otherwise a Parcel-based proxy. It then
 * asks that identifier for the OAID.
 */
package device.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kuaishou.romid.inlet.BinderIdReader;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class OaidCallbackAdapter implements BinderIdReader {
    public final OaidProvider provider;

    public OaidCallbackAdapter(OaidProvider provider) {
        this.provider = provider;
    }

    @Override
    public String readId(IBinder service) throws IllegalStateException, RemoteException {
        Object patchResult = PatchProxy.applyOneRefs(service, this, OaidCallbackAdapter.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        } else {
            // Touches the stub class so it is initialized before the lookup below.
            int stubCode = OpenDeviceIdentifierStub.defaultCode;
            OpenDeviceIdentifier identifier = null;
            // Callers must pass a non-null binder unless PatchProxy supplies the identifier,
            // because getOaid is called on the result unconditionally.
            Object stubResult = PatchProxy.applyOneRefs(service, null, OpenDeviceIdentifierStub.class, "2");
            if (stubResult != PatchProxyResult.class) {
                identifier = (OpenDeviceIdentifier) stubResult;
            } else if (service != null) {
                // A binder from this process returns its own OpenDeviceIdentifier, so calls skip
                // parceling. A remote binder is wrapped in OpenDeviceIdentifierProxy instead.
                IInterface localInterface = service.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                identifier = localInterface != null && localInterface instanceof OpenDeviceIdentifier
                        ? (OpenDeviceIdentifier) localInterface
                        : new OpenDeviceIdentifierProxy(service);
            }
            return identifier.getOaid();
        }
    }
}
