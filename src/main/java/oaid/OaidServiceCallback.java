/*
 * BinderIdFetcher that turns the bound service's IBinder into a DeviceIdManager and asks it for
 * the id of this app's package, taken from the provider's context. It follows the usual AIDL
 * asInterface pattern: a local object registered by DeviceIdManagerStub is used as is, and any
 * other binder is wrapped in a DeviceIdManagerProxy.
 */
package oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kuaishou.romid.inlet.BinderIdFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class OaidServiceCallback implements BinderIdFetcher {
    public final OaidProvider provider;

    public OaidServiceCallback(OaidProvider oaidProvider) {
        this.provider = oaidProvider;
    }

    @Override
    public String fetchId(IBinder iBinder) throws IllegalStateException, RemoteException {
        Object applyOneRefs = PatchProxy.applyOneRefs(iBinder, this, OaidServiceCallback.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Reading the field makes sure the stub class is initialized.
        int transactionCode = DeviceIdManagerStub.transactionCode;
        DeviceIdManager asInterface = null;
        // A patch on the stub may supply the interface; with no patch, a null binder leaves it
        // null.
        Object stubResult = PatchProxy.applyOneRefs(iBinder, null, DeviceIdManagerStub.class, "2");
        if (stubResult != PatchProxyResult.class) {
            asInterface = (DeviceIdManager) stubResult;
        } else if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (queryLocalInterface != null && queryLocalInterface instanceof DeviceIdManager) {
                asInterface = (DeviceIdManager) queryLocalInterface;
            } else {
                asInterface = new DeviceIdManagerProxy(iBinder);
            }
        }
        if (asInterface == null) {
            // Thrown for a null binder; the remote call below may also throw RemoteException to
            // the caller.
            throw new IllegalStateException("IDidAidlInterface is null");
        }
        return asInterface.getIdForPackage(this.provider.context.getPackageName());
    }
}
