package runtime;

import android.content.Context;

// Stands in for the Tachikoma script engine's per-bundle context that the engine hands to each export it creates:
// here just the Android context the bundle runs in.
public class SheetParams {
    public final Context context;

    public SheetParams(Context context) {
        this.context = context;
    }
}
