package bridgehost;

import android.content.Context;

// Stands in for the Tachikoma script engine's bridge host handed to each bridge export it creates: the Android context
// the script runs in.
public class BridgeHost {
    public final Context context;

    public BridgeHost(Context context) {
        this.context = context;
    }
}
