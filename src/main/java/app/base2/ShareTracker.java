package app.base2;

import com.velbeno.utility.Log;

/**
 * Records the image preview gestures that lead towards sharing or saving an image.
 */
public final class ShareTracker {
    private static final String TAG = "ShareTracker";

    private ShareTracker() {
    }

    // The image was pinched below its fitted size.
    public static void report() {
        Log.i(TAG, "image scaled down");
    }

    public static void logLongPress() {
        Log.i(TAG, "image long pressed");
    }
}
