/*
 * Turns register and unregister results into outcomes sent through DisplayOptions.sendResult with
 * the matching command. A successful register result also refreshes the entry stored under its
 * message id in defaultPushCallbackMap and persists it through RegisterInfoStore.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import app.util3.RegisterResult;
import app.util3.UnregisterResult;

import com.xiaomi.push.ec_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PushRegisterManager {
    public static PushCallbackHolder handler;

    public static Map<String, RegisterInfoStore.Entry> defaultPushCallbackMap = new HashMap<String, RegisterInfoStore.Entry>();

    public static Map<String, Long> retryTimeMap = new HashMap<>();

    public static void unregisterPush(Context context, UnregisterResult request) {
        DisplayOptions.sendResult(ec_2.COMMAND_UNREGISTER.a_7, null,
                request.errorCode, request.reason, null, null);
        // validate runs only after the unregister outcome has been sent.
        request.validate();
    }

    public static void registerPush(Context context, RegisterResult request) {
        String messageId = request.getId();
        // Only error code 0 updates state, and only when the map holds an entry for the id; in
        // every case the result is still forwarded below.
        if (request.getErrorCode() == 0) {
            RegisterInfoStore.Entry callback = defaultPushCallbackMap.get(messageId);
            if (callback != null) {
                callback.update(request.regId, request.regSecret);
                RegisterInfoStore.getInstance(context).save(messageId, callback);
            }
        }
        ArrayList<String> categories = null;
        // An empty or null regId sends a null list rather than an empty one.
        if (!TextUtils.isEmpty(request.regId)) {
            categories = new ArrayList<String>();
            categories.add(request.regId);
        }
        DisplayOptions.sendResult(ec_2.COMMAND_REGISTER.a_7, categories,
                request.errorCode, request.reason, null, null);
    }

    public static class PushCallbackHolder {
    }
}
