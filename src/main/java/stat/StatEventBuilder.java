package stat;

import android.os.Bundle;

import kanaslog.CommonParams2;

public class StatEventBuilder {
    private String action;
    private int status;
    private int operationType;
    private Bundle params;
    private int type;
    private int eventType;
    private int statType;
    private String perfTag;
    private String result;
    private String perfRefer;
    private String info;
    private CommonParams2 commonParams;

    public static StatEventBuilder builder() {
        return new StatEventBuilder();
    }

    public static StatEventBuilder newBuilder() {
        return builder();
    }

    public StatEventBuilder setAction(String action) {
        return action(action);
    }

    public StatEventBuilder setType(int type) {
        return type(type);
    }

    public StatEventBuilder setStatus(int status) {
        return status(status);
    }

    public StatEventBuilder setParams(Bundle params) {
        return params(params);
    }

    public StatEventBuilder action(String action) {
        this.action = action;
        return this;
    }

    public StatEventBuilder status(int status) {
        this.status = status;
        return this;
    }

    public StatEventBuilder operationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public StatEventBuilder params(Bundle params) {
        this.params = params;
        return this;
    }

    public StatEventBuilder type(int type) {
        this.type = type;
        return this;
    }

    public StatEventBuilder eventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public StatEventBuilder statType(int statType) {
        this.statType = statType;
        return this;
    }

    public StatEventBuilder perfTag(String perfTag) {
        this.perfTag = perfTag;
        return this;
    }

    public StatEventBuilder result(String result) {
        this.result = result;
        return this;
    }

    public StatEventBuilder perfRefer(String perfRefer) {
        this.perfRefer = perfRefer;
        return this;
    }

    public StatEventBuilder info(String info) {
        this.info = info;
        return this;
    }

    public StatEventBuilder commonParams(CommonParams2 commonParams) {
        this.commonParams = commonParams;
        return this;
    }

    public StatEventBuilder build() {
        return this;
    }

    @Override
    public String toString() {
        return "action=" + action + ", status=" + status + ", operationType=" + operationType + ", params=" + params + ", type=" + type
                + ", eventType=" + eventType + ", statType=" + statType + ", perfTag=" + perfTag + ", result=" + result
                + ", perfRefer=" + perfRefer + ", info=" + info + ", " + commonParams;
    }
}
