// Stands in for the device-id (OAID) SDK's fetcher that reads an id from a vendor service's binder.
package com.kuaishou.romid.inlet;

import android.os.IBinder;
import android.os.RemoteException;

public interface BinderIdFetcher {
    String fetchId(IBinder binder) throws IllegalStateException, RemoteException;
}
