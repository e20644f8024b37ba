// Stands in for the Kwai Evmero logging SDK's interaction event: an area, an action type and common params.
package kanaslog;

public class InteractiveArea {
    public String area;
    public int actionType;
    public CommonParams2 commonParams;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final InteractiveArea event = new InteractiveArea();

        public Builder commonParams(CommonParams2 commonParams) {
            event.commonParams = commonParams;
            return this;
        }

        public Builder area(String area) {
            event.area = area;
            return this;
        }

        public Builder actionType(int actionType) {
            event.actionType = actionType;
            return this;
        }

        public InteractiveArea build() {
            return event;
        }
    }

    @Override
    public String toString() {
        return "area=" + area + ", actionType=" + actionType + ", " + commonParams;
    }
}
