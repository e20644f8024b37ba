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

    // A downloaded photo is ready to share from its download panel.
    public static void trackShareSuccess() {
        Log.i(TAG, "download ready to share");
    }

    public static void logLongPress() {
        Log.i(TAG, "image long pressed");
    }
}
