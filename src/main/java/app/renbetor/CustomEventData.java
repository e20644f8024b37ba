package app.renbetor;

/**
 * A custom event: its common params, key, value and optional biz. CustomEvent2 is the implementation.
 */
public abstract class CustomEventData {
    public abstract CommonParams2 commonParams();

    public abstract String key();

    public abstract String value();

    public abstract String biz();

    public abstract CustomEventDataBuilder eventBuilder();

    public CommonParams2 getCommonParams() {
        return commonParams();
    }

    public String getKey() {
        return key();
    }

    public String getValue() {
        return value();
    }

    public String getBiz() {
        return biz();
    }

    public static CustomEventDataBuilder builder() {
        return new CustomEvent2.CustomEventBuilder();
    }

    public static CustomEventDataBuilder newBuilder() {
        return builder();
    }

    public abstract static class CustomEventDataBuilder {
        public abstract CustomEventDataBuilder setCommonParams(CommonParams2 commonParams);

        public abstract CustomEventDataBuilder setKey(String key);

        public abstract CustomEventDataBuilder setValue(String value);

        public abstract CustomEventDataBuilder setBiz(String biz);

        public abstract CustomEventData autoBuild();

        public CustomEventDataBuilder commonParams(CommonParams2 commonParams) {
            return setCommonParams(commonParams);
        }

        public CustomEventDataBuilder key(String key) {
            return setKey(key);
        }

        public CustomEventDataBuilder setEventKey(String key) {
            return setKey(key);
        }

        public CustomEventDataBuilder setEventName(String key) {
            return setKey(key);
        }

        public CustomEventDataBuilder setAction(String key) {
            return setKey(key);
        }

        public CustomEventDataBuilder value(String value) {
            return setValue(value);
        }

        public CustomEventDataBuilder setEventData(String value) {
            return setValue(value);
        }

        public CustomEventDataBuilder setEventParams(String value) {
            return setValue(value);
        }

        public CustomEventDataBuilder setExtraJson(String value) {
            return setValue(value);
        }

        public CustomEventDataBuilder biz(String biz) {
            return setBiz(biz);
        }

        public CustomEventDataBuilder setCategory(String biz) {
            return setBiz(biz);
        }

        public CustomEventData build() {
            return autoBuild();
        }
    }
}
