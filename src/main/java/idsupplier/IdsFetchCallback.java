/*
 * Turns the binder handed over by a service connection into an IdsSupplier and returns its ID. A
 * patched result takes priority, then an in-process implementation found by descriptor, and
 * otherwise an IdsSupplierProxy that talks over the binder. A null binder ends in
 * IllegalStateException.
 */
package idsupplier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kuaishou.romid.inlet.IdFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class IdsFetchCallback implements IdFetcher {

    public final IdsSupplierConnector connector;

    public IdsFetchCallback(IdsSupplierConnector connector) {
        this.connector = connector;
    }

    @Override
    public String fetchId(IBinder service) throws IllegalStateException, RemoteException {
        Object patched = PatchProxy.applyOneRefs(service, this, IdsFetchCallback.class, "1");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        // Touches the stub class so it is initialized first.
        int marker = IdsSupplierStub.CLASS_INIT_MARKER;
        IdsSupplier sp = null;
        Object patchedStub = PatchProxy.applyOneRefs(service, null, IdsSupplierStub.class, "2");
        if (patchedStub != PatchProxyResult.class) {
            sp = (IdsSupplier) patchedStub;
        } else if (service != null) {
            // Returns the object itself when the binder is a local object attached under this
            // descriptor, as IdsSupplierStub does, so no transaction is needed.
            IInterface local = service.queryLocalInterface("com.android.creator.IdsSupplier");
            if (local != null && local instanceof IdsSupplier) {
                sp = (IdsSupplier) local;
            } else {
                sp = new IdsSupplierProxy(service);
            }
        }
        if (sp == null) {
            throw new IllegalStateException("IdsSupplier is null");
        }
        // A RemoteException from the call propagates to the caller.
        return sp.getId();
    }
}
