// Stands in for the Kwai Evmero logging SDK's custom stat event: a key, a value and common params.
package kanaslog;

public class CustomStatEvent {
    public String key;
    public String value;
    public CommonParams2 commonParams;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final CustomStatEvent event = new CustomStatEvent();

        public Builder key(String key) {
            event.key = key;
            return this;
        }

        public Builder value(String value) {
            event.value = value;
            return this;
        }

        public Builder commonParams(CommonParams2 commonParams) {
            event.commonParams = commonParams;
            return this;
        }

        public CustomStatEvent build() {
            return event;
        }
    }

    @Override
    public String toString() {
        return "key=" + key + ", value=" + value + ", " + commonParams;
    }
}
