package app.pushlog;

import android.util.Log;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.PushData;

import java.util.Map;

/**
 * Logs push registration and delivery.
 */
public class PushLogger {
    public static final String TAG = "PushLogger";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public void logDeliver(Channel channel, PushData pushData, Map<String, String> deliverParam) {
        Log.i(TAG, "deliver channel=" + channel + " pushId=" + (pushData != null ? pushData.pushId : null)
                + " params=" + deliverParam);
    }
}
