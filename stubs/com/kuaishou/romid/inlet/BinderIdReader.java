// Stand-in for the device-id SDK's BinderIdReader: reads an id from a vendor id service's binder.
package com.kuaishou.romid.inlet;

import android.os.IBinder;
import android.os.RemoteException;

public interface BinderIdReader {
    String readId(IBinder service) throws IllegalStateException, RemoteException;
}
