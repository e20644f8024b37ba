/*
 * Base for a service-side IdsSupplier: the constructor attaches the object under the interface
 * descriptor, so queryLocalInterface in IdsFetchCallback returns it directly in the same process.
 */
package idsupplier;

import android.os.Binder;
import android.os.IBinder;

import com.kwai.robust.PatchProxy;

public abstract class IdsSupplierStub extends Binder implements IdsSupplier {
    /**
     * Read by IdsFetchCallback only to make sure this class is initialized.
     */
    public static final int CLASS_INIT_MARKER;

    static {
        CLASS_INIT_MARKER = 0;
    }

    public IdsSupplierStub() {
        if (PatchProxy.applyVoid(this, IdsSupplierStub.class, "1")) {
            return;
        }
        this.attachInterface(this, "com.android.creator.IdsSupplier");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
