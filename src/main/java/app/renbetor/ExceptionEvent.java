package app.renbetor;

/**
 * An exception reported by a page: its id, message, type and common params.
 */
public final class ExceptionEvent {
    public final String eventId;
    public final String message;
    public final String type;
    public final CommonParams2 commonParams;

    ExceptionEvent(ExceptionEventBuilder builder) {
        this.eventId = builder.eventId;
        this.message = builder.message;
        this.type = builder.type;
        this.commonParams = builder.commonParams;
    }

    public static ExceptionEventBuilder builder() {
        return new ExceptionEventBuilder();
    }

    public static final class ExceptionEventBuilder {
        String eventId;
        String message;
        String type;
        CommonParams2 commonParams;

        public ExceptionEventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public ExceptionEventBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ExceptionEventBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ExceptionEventBuilder setCommonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public ExceptionEvent build() {
            return new ExceptionEvent(this);
        }
    }
}
