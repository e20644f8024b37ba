package runtime;

import android.util.Log;

/**
 * Takes the key and data pairs that the WSD SDK reports; with no uploader of its own, each pair
 * goes to the log under its key.
 */
public final class NfcFunction {
    public static final NfcFunction INSTANCE = new NfcFunction();

    public void report(String key, String data) {
        Log.i(key, data);
    }
}
