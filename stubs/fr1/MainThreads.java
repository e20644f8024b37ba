// Stands in for the IM SDK's main-thread helper.
package fr1;

import android.os.Handler;
import android.os.Looper;

public class MainThreads {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
