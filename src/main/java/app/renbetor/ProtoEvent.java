package app.renbetor;

/**
 * An event whose payload is an encoded proto; its type tells receivers how to decode it.
 */
public final class ProtoEvent {
    public final CommonParams2 commonParams;
    public final String type;
    public final byte[] payload;
    public String eventId;

    public ProtoEvent(CommonParams2 commonParams, String type, byte[] payload) {
        this.commonParams = commonParams;
        this.type = type;
        this.payload = payload;
    }

    public static ProtoEventBuilder builder() {
        return new ProtoEventBuilder();
    }

    public static ProtoEventBuilder newBuilder() {
        return new ProtoEventBuilder();
    }

    public static final class ProtoEventBuilder {
        private CommonParams2 commonParams;
        private String type;
        private byte[] payload;
        private String eventId;

        public ProtoEventBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public ProtoEventBuilder setCommonParams(CommonParams2 commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public ProtoEventBuilder commonParams(CommonParams2 commonParams) {
            return setCommonParams(commonParams);
        }

        public ProtoEventBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public ProtoEventBuilder type(String type) {
            return setType(type);
        }

        public ProtoEventBuilder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public ProtoEventBuilder payload(byte[] payload) {
            return setPayload(payload);
        }

        public ProtoEvent build() {
            ProtoEvent event = new ProtoEvent(commonParams, type, payload);
            event.eventId = eventId;
            return event;
        }
    }
}
