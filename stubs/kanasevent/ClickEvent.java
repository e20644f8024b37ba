// Stands in for the Kwai Evmero logging SDK's click event: action, type, status, direction and params.
package kanasevent;

import android.os.Bundle;

public class ClickEvent {
    public String action;
    public int type;
    public int status;
    public int direction;
    public Bundle params;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ClickEvent event = new ClickEvent();

        public Builder action(String action) {
            event.action = action;
            return this;
        }

        public Builder type(int type) {
            event.type = type;
            return this;
        }

        public Builder status(int status) {
            event.status = status;
            return this;
        }

        public Builder direction(int direction) {
            event.direction = direction;
            return this;
        }

        public Builder params(Bundle params) {
            event.params = params;
            return this;
        }

        public ClickEvent build() {
            return event;
        }
    }

    @Override
    public String toString() {
        return "click action=" + action + ", type=" + type + ", status=" + status + ", direction=" + direction
                + ", params=" + params;
    }
}
