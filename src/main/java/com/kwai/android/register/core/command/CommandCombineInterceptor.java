/*
 * Handles subtype 3 commands, which change the notification-combining settings in PushPreference.
 * Every key of the command's JSON is checked. "barrier_time" is stored as a long with
 * setCombineBarrierMills and "msg_num" as an int with setCombineShowNum. Each change is logged
 * with its old and new values. Keys that match neither are ignored, and a command with neither key
 * changes nothing.
 */
package com.kwai.android.register.core.command;

import com.kwai.android.common.config.PushPreference;
import com.kwai.android.common.ext.ContextExtKt;
import com.kwai.android.common.utils.PushLogcat;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import json.ConfigValue;
import json.JsonMap;

/**
 * @describe : 通知合并参数调节的拦截器
 */

public final class CommandCombineInterceptor extends BaseCommandInterceptor {

    public int getSubType() {
        return 3;
    }

    public void onCommandReceived(@NotNull JsonMap json) {
        PushLogcat.INSTANCE.i("KwaiPushSDK", "command combine parameter interceptor is run...channel:" + this.getChannel() + " id:" + this.getId() + " process:" + ContextExtKt.getProcessName(this.getContext()));
        Iterable keys = (Iterable) json.keySet();

        Iterator iterator = keys.iterator();
        while (true) {
            while (iterator.hasNext()) {
                String it = (String) iterator.next();
                if (it != null) {
                    long old_barrier;
                    ConfigValue value;
                    // The switch tests the string's hash first and equals() then confirms the key,
                    // since different strings can share a hash.
                    switch (it.hashCode()) {
                        case 1845568085:
                            if (it.equals("barrier_time")) {
                                // The old value is read before writing so the log can show the
                                // change.
                                old_barrier = PushPreference.getCombineBarrierMills();
                                value = json.get(it);
                                PushPreference.setCombineBarrierMills(value.asLong());
                                // The log reads the preference back after writing, so it shows the
                                // value actually stored.
                                PushLogcat.INSTANCE.i("KwaiPushSDK", "command combine parameter barrier_time from " + old_barrier + " to " + PushPreference.getCombineBarrierMills() + " process:" + ContextExtKt.getProcessName(this.getContext()));
                            }
                            break;
                        case 1344068040:
                            if (it.equals("msg_num")) {
                                int old_combine = PushPreference.getCombineShowNum();
                                value = json.get(it);
                                PushPreference.setCombineShowNum(value.asInt());
                                PushLogcat.INSTANCE.i("KwaiPushSDK", "command combine parameter msg_num from " + old_combine + " to " + PushPreference.getCombineShowNum() + " process:" + ContextExtKt.getProcessName(this.getContext()));
                            }
                    }
                }
            }

            // This return ends the outer loop after one pass over the keys, so each key is handled
            // once.
            return;
        }
    }

}
