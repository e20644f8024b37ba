// Stand-in for the device-id (OAID/MSA) SDK's binder: binds a vendor id service and reads the id from it.
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kuaishou.romid.inlet.IdFetcher;

public final class MsaBinding {
    public static void bindService(final Context context, Intent intent, final IdCallback callback, final IdFetcher fetcher) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    callback.onSuccess(fetcher.fetchId(service));
                } catch (Throwable e) {
                    callback.onFailure(String.valueOf(e.getMessage()));
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.onFailure("bind service failed");
        }
    }
}
