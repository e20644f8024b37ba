package stat;

import android.os.Bundle;

public class StatEventBuilder {
    private String action;
    private int status;
    private int operationType;
    private Bundle params;

    public static StatEventBuilder builder() {
        return new StatEventBuilder();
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

    public StatEventBuilder build() {
        return this;
    }

    @Override
    public String toString() {
        return "action=" + action + ", status=" + status + ", operationType=" + operationType + ", params=" + params;
    }
}
