// Stands in for the device-fingerprint SDK's cross-process bridge: it keeps the context, provider uri and callbacks it is given.
package dfpbridge;

import android.content.Context;
import android.net.Uri;

import com.kuaishou.dfp.cloudid.bridge.DfpBridgeCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DfpBridgeManager {
    private static final DfpBridgeManager INSTANCE = new DfpBridgeManager();

    public Context context;
    public Uri uri;
    public final List<DfpBridgeCallBack> callbacks = new CopyOnWriteArrayList<>();

    public static DfpBridgeManager getInstance() {
        return INSTANCE;
    }
}
