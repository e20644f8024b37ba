/*
 * Base for an in-process DID service that attaches itself under the interface descriptor, so
 * queryLocalInterface returns this object instead of a proxy being built.
 */
package asus.did;

import android.os.Binder;
import android.os.IBinder;

public abstract class AsusDidStub extends Binder implements IDidAidlInterface {
    public static final int VERSION_CODE = 0;

    public AsusDidStub() {
        attachInterface(this, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
    }
    @Override
    public IBinder asBinder() {
        return this;
    }

}
