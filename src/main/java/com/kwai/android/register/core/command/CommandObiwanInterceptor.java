/*
 * Handles subtype 2 commands by passing the JSON's "task_id" as a string to PushCommandDispatcher
 * under the command name "command.obiwan". The task id is logged with the channel, message id and
 * process before being dispatched.
 */
package com.kwai.android.register.core.command;

import com.kwai.android.common.ext.ContextExtKt;
import com.kwai.android.common.utils.PushLogcat;

import org.jetbrains.annotations.NotNull;

import dispatch.PushCommandDispatcher;

import json.ConfigValue;
import json.JsonMap;

public final class CommandObiwanInterceptor extends BaseCommandInterceptor {

    public int getSubType() {
        return 2;
    }

    public void onCommandReceived(@NotNull JsonMap json) {
        PushLogcat logcat = PushLogcat.INSTANCE;
        String channelName = String.valueOf(this.getChannel());
        String id = this.getId();
        String processName = ContextExtKt.getProcessName(this.getContext());
        ConfigValue logTaskId = json.get("task_id");
        logcat.i("KwaiPushSDK", "command obiwan interceptor is run...channel:" + channelName + " id:" + id + " process:" + processName + " task_id:" + (logTaskId != null ? logTaskId.asString() : null));
        PushCommandDispatcher dispatcher = PushCommandDispatcher.INSTANCE;
        String commandName = "command.obiwan";
        // "task_id" is looked up a second time here for the dispatch, separately from the lookup
        // done for the log.
        ConfigValue taskIdValue = json.get("task_id");
        String taskId = taskIdValue != null ? taskIdValue.asString() : null;
        // A missing task_id becomes "", and the command is still dispatched.
        if (taskId == null) {
            taskId = "";
        }
        dispatcher.dispatchPushCommand(commandName, taskId);

    }


}
