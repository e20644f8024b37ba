package welvilio.action;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function0;

/**
 * Builds the task-dispatch log message only when invoked.
 */
public final class TaskDescription implements Function0<String> {
    public final Integer actionType;
    public final String schema;
    public final JsonObject extra;

    public TaskDescription(Integer actionType, String schema, JsonObject extra) {
        this.actionType = actionType;
        this.schema = schema;
        this.extra = extra;
    }

    @Override
    public String invoke() {
        return "dispatchAction actionType: " + actionType + ", schema: " + schema + ", extra: " + extra;
    }
}
