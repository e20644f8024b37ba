// Stands in for the Kwai Evmero logging SDK's show event: an action name and its params.
package kanasevent;

public class ShowEvent {
    public String action;
    public String params;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ShowEvent event = new ShowEvent();

        public Builder action(String action) {
            event.action = action;
            return this;
        }

        public Builder params(String params) {
            event.params = params;
            return this;
        }

        public ShowEvent build() {
            return event;
        }
    }

    @Override
    public String toString() {
        return "show action=" + action + ", params=" + params;
    }
}
