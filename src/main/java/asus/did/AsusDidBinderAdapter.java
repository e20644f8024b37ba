/*
 * Turns a bound service binder into a DID string for the binding flow started by AsusDidFetcher.
 * It resolves the binder to an IDidAidlInterface, using either the in-process object or an
 * AsusDidProxy that sends transactions, and then reads the id through getDid.
 */
package asus.did;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.kuaishou.romid.inlet.BinderIdReader;

public class AsusDidBinderAdapter implements BinderIdReader {

    public final AsusDidFetcher fetcher;

    public AsusDidBinderAdapter(AsusDidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public String readId(IBinder service) throws IllegalStateException, RemoteException {
        IDidAidlInterface did = null;
        if (service != null) {
            // Use the local implementation when in the same process, otherwise wrap the remote binder
            IInterface local = service.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (local instanceof IDidAidlInterface) {
                did = (IDidAidlInterface) local;
            } else {
                did = new AsusDidProxy(service);
            }
        }
        // Both branches above assign did, so this throw is reached only when service is null.
        if (did == null) {
            throw new IllegalStateException("IDidAidlInterface is null");
        }
        return did.getDid();
    }
}
