// Stands in for the device-fingerprint SDK's bridge observer: a change of the bridge provider is passed to every callback.
package dfpbridge;

import android.database.ContentObserver;
import android.net.Uri;

import com.kuaishou.dfp.cloudid.bridge.DfpBridgeCallBack;

import java.util.List;

public final class DfpContentObserver extends ContentObserver {
    private final List<DfpBridgeCallBack> callbacks;

    public DfpContentObserver(List<DfpBridgeCallBack> callbacks) {
        super(null);
        this.callbacks = callbacks;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        for (DfpBridgeCallBack callback : callbacks) {
            callback.receiveMessage(uri == null ? null : uri.toString());
        }
    }
}
