package app.renbetor;

/**
 * A user action event: its element id, common params, action name and JSON params.
 */
public final class ActionEvent {
    public final String elementId;
    public final CommonParams2 commonParams;
    public final String action;
    public final String params;

    public ActionEvent(ActionEventBuilder builder) {
        this.elementId = builder.elementId;
        this.commonParams = builder.commonParams;
        this.action = builder.action;
        this.params = builder.params;
    }

    public static ActionEventBuilder builder(String elementId) {
        return new ActionEventBuilder(elementId);
    }

    @Override
    public String toString() {
        return "ActionEvent{elementId=" + elementId + ", commonParams=" + commonParams + ", action=" + action + ", params=" + params + "}";
    }

    public static final class ActionEventBuilder {
        final String elementId;
        CommonParams2 commonParams;
        String action;
        String params;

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

        public ActionEvent build() {
            return new ActionEvent(this);
        }
    }
}
