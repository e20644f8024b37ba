package app.renbetor;

/**
 * A custom statistics event: its id, key, value, business and common params.
 */
public final class StatEvent {
    public final String eventId;
    public final String key;
    public final String value;
    public final String biz;
    public final CommonParams2 commonParams;

    StatEvent(StatEventBuilder builder) {
        this.eventId = builder.eventId;
        this.key = builder.key;
        this.value = builder.value;
        this.biz = builder.biz;
        this.commonParams = builder.commonParams;
    }

    public static StatEventBuilder builder() {
        return new StatEventBuilder();
    }

    public static StatEventBuilder newBuilder() {
        return builder();
    }

    public static final class StatEventBuilder {
        String eventId;
        String key;
        String value;
        String biz;
        CommonParams2 commonParams;

        public StatEventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public StatEventBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public StatEventBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        /** A JSON value is kept as its text. */
        public StatEventBuilder setValue(com.google.gson.JsonObject value) {
            return setValue(value.toString());
        }

        public StatEventBuilder setBiz(String biz) {
            this.biz = biz;
            return this;
        }

        public StatEventBuilder setCommonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public StatEvent build() {
            return new StatEvent(this);
        }
    }
}
