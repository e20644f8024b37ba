package app.renbetor;

/**
 * A user action event: its element id, common params, action name and JSON params.
 */
public final class ActionEvent {
    public final String elementId;
    public final CommonParams2 commonParams;
    public final String action;
    public final String params;
    public final String contentPackage;
    public final String type;

    public ActionEvent(ActionEventBuilder builder) {
        this.elementId = builder.elementId;
        this.commonParams = builder.commonParams;
        this.action = builder.action;
        this.params = builder.params;
        this.contentPackage = builder.contentPackage;
        this.type = builder.type;
    }

    public static ActionEventBuilder builder() {
        return new ActionEventBuilder(null);
    }

    public static ActionEventBuilder builder(String elementId) {
        return new ActionEventBuilder(elementId);
    }

    @Override
    public String toString() {
        return "ActionEvent{elementId=" + elementId + ", commonParams=" + commonParams + ", action=" + action + ", params=" + params + "}";
    }

    public static final class ActionEventBuilder {
        String elementId;
        CommonParams2 commonParams;
        String action;
        String params;
        String contentPackage;
        String type;

        ActionEventBuilder(String elementId) {
            this.elementId = elementId;
        }

        public ActionEventBuilder commonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public ActionEventBuilder action(String action) {
            this.action = action;
            return this;
        }

        public ActionEventBuilder params(String params) {
            this.params = params;
            return this;
        }

        public ActionEventBuilder setEventId(String eventId) {
            this.elementId = eventId;
            return this;
        }

        public ActionEventBuilder setAction(String action) {
            return action(action);
        }

        public ActionEventBuilder setParams(String params) {
            return params(params);
        }

        public ActionEventBuilder setContentPackage(String contentPackage) {
            this.contentPackage = contentPackage;
            return this;
        }

        public ActionEventBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ActionEventBuilder setCommonParams(CommonParams2 commonParams) {
            return commonParams(commonParams);
        }

        public ActionEvent build() {
            return new ActionEvent(this);
        }
    }
}
