// Stand-in for the device-id SDK's IdFetcher: reads an id from a vendor id service's binder.
package com.kuaishou.romid.inlet;

import android.os.IBinder;
import android.os.RemoteException;

public interface IdFetcher {
    String fetchId(IBinder service) throws IllegalStateException, RemoteException;
}
