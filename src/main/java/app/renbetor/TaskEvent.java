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
    public final float ratio;
    public final String operationType;
    public final String operationDirection;
    public final String sessionId;
    public final String contentPackage;

    public TaskEvent(TaskEventBuilder builder) {
        this.commonParams = builder.commonParams;
        this.action = builder.action;
        this.status = builder.status;
        this.message = builder.message;
        this.details = builder.details;
        this.elementId = builder.elementId;
        this.type = builder.type;
        this.params = builder.params;
        this.ratio = builder.ratio;
        this.operationType = builder.operationType;
        this.operationDirection = builder.operationDirection;
        this.sessionId = builder.sessionId;
        this.contentPackage = builder.contentPackage;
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
        float ratio = 1f;
        String operationType;
        String operationDirection;
        String sessionId;
        String contentPackage;

        public TaskEventBuilder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public TaskEventBuilder setEventId(String eventId) {
            this.elementId = eventId;
            return this;
        }

        public TaskEventBuilder setAction(String action) {
            return action(action);
        }

        public TaskEventBuilder setType(String type) {
            return type(type);
        }

        public TaskEventBuilder setStatus(String status) {
            return status(status);
        }

        public TaskEventBuilder setOperationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        public TaskEventBuilder setOperationDirection(String operationDirection) {
            this.operationDirection = operationDirection;
            return this;
        }

        public TaskEventBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public TaskEventBuilder setParams(String params) {
            return params(params);
        }

        public TaskEventBuilder setContentPackage(String contentPackage) {
            this.contentPackage = contentPackage;
            return this;
        }

        public TaskEventBuilder setExtraMessage(String message) {
            return message(message);
        }

        public TaskEventBuilder setCommonParams(CommonParams2 commonParams) {
            return commonParams(commonParams);
        }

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
