/*
 * Handles subtype 1 commands by cancelling a notification that is already shown. For the key
 * "push_msg_id", the string value's hash is made absolute and used as the notification id to
 * cancel. Any other key is ignored, so a command without that key cancels nothing.
 */
package com.kwai.android.register.core.command;

import androidx.core.app.NotificationManagerCompat;

import com.kwai.android.common.ext.ContextExtKt;
import com.kwai.android.common.utils.PushLogcat;
import com.kwai.android.register.core.ext.IntExtKt;

import org.jetbrains.annotations.NotNull;

import json.ConfigValue;
import json.JsonMap;

public final class CommandRecallInterceptor extends BaseCommandInterceptor {

    public int getSubType() {
        return 1;
    }

    public void onCommandReceived(@NotNull JsonMap json) {
        PushLogcat logcat = PushLogcat.INSTANCE;
        String startMessage = "command recall interceptor is run...channel:" + this.getChannel() + " id:" + this.getId() + " process:" + ContextExtKt.getProcessName(this.getContext());
        logcat.i("KwaiPushSDK", startMessage);
        Iterable keys = (Iterable) json.keySet();

        for (Object item : keys) {
            String key = (String) item;
            // The hash test and equals() must both pass before the key is treated as
            // "push_msg_id".
            if (key != null && key.hashCode() == -104068258 && key.equals("push_msg_id")) {
                PushLogcat recallLogcat = PushLogcat.INSTANCE;
                // Both the message id and its derived hash are logged, e.g. "abc" logs hashCode
                // 96354, the same id that gets cancelled.
                String recallMessage = "command recall msg_id:" + json.get(key).asString() + " hashCode: " + IntExtKt.abs(json.get(key).asString().hashCode()) + " ";
                recallLogcat.i("KwaiPushSDK", recallMessage);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.getContext());
                ConfigValue value = json.get(key);
                // The notification id is the absolute hash of the push message id
                notificationManager.cancel(IntExtKt.abs(value.asString().hashCode()));
            }
        }

    }

}
