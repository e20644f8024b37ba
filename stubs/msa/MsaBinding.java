// Stand-in for the device-id (romid) SDK's MSA binder: binds a vendor id service and reads the id from it.
package msa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kuaishou.romid.inlet.BinderIdReader;

public final class MsaBinding {
    public static void bind(final Context context, Intent intent, final IdCallback callback, final BinderIdReader reader) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    callback.onSuccess(reader.readId(service));
                } catch (Throwable e) {
                    callback.onError(String.valueOf(e.getMessage()));
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.onError("bind service failed");
        }
    }
}
