package app.renbetor;

/**
 * A task event: its common params, action, status and the optional message and details.
 */
public final class TaskEvent {
    public final CommonParams2 commonParams;
    public final String action;
    public final String status;
    public final String message;
    public final String details;
    public final String elementId;
    public final String type;
    public final String params;

    public TaskEvent(TaskEventBuilder builder) {
        this.commonParams = builder.commonParams;
        this.action = builder.action;
        this.status = builder.status;
        this.message = builder.message;
        this.details = builder.details;
        this.elementId = builder.elementId;
        this.type = builder.type;
        this.params = builder.params;
    }

    public static TaskEventBuilder builder() {
        return new TaskEventBuilder();
    }

    public static TaskEventBuilder builder(String elementId) {
        TaskEventBuilder builder = new TaskEventBuilder();
        builder.elementId = elementId;
        return builder;
    }

    @Override
    public String toString() {
        return "TaskEvent{commonParams=" + commonParams + ", action=" + action + ", status=" + status
                + ", message=" + message + ", details=" + details + ", elementId=" + elementId + ", type=" + type
                + ", params=" + params + "}";
    }

    public static final class TaskEventBuilder {
        CommonParams2 commonParams;
        String action;
        String status;
        String message;
        String details;
        String elementId;
        String type;
        String params;

        public TaskEventBuilder type(String type) {
            this.type = type;
            return this;
        }

        public TaskEventBuilder params(String params) {
            this.params = params;
            return this;
        }

        public TaskEventBuilder commonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public TaskEventBuilder action(String action) {
            this.action = action;
            return this;
        }

        public TaskEventBuilder status(String status) {
            this.status = status;
            return this;
        }

        public TaskEventBuilder message(String message) {
            this.message = message;
            return this;
        }

        public TaskEventBuilder details(String details) {
            this.details = details;
            return this;
        }

        public TaskEvent build() {
            return new TaskEvent(this);
        }
    }
}
