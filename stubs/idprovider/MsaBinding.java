// Stands in for the device-id (OAID) SDK's binder: binds a vendor id service and reads the id from it.
package idprovider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kuaishou.romid.inlet.BinderIdFetcher;

public final class MsaBinding {
    /**
     * The callback gets the id read from the bound service, or nothing when the service can't be
     * bound or read.
     */
    public static void bindService(final Context context, Intent intent, final IdCallback callback, final BinderIdFetcher fetcher) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    callback.onIdReceived(fetcher.fetchId(service));
                } catch (Throwable ignored) {
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
