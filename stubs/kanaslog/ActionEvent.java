// Stands in for the Kwai Evmero logging SDK's action event: an action name and its params.
package kanaslog;

public class ActionEvent {
    public String action;
    public String params;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ActionEvent event = new ActionEvent();

        public Builder action(String action) {
            event.action = action;
            return this;
        }

        public Builder params(String params) {
            event.params = params;
            return this;
        }

        public ActionEvent build() {
            return event;
        }
    }

    @Override
    public String toString() {
        return "action=" + action + ", params=" + params;
    }
}
