// Stand-in for the Eve SDK's ClickEvent log proto (lite): session id and location of a click event.
package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ClickEvent extends GeneratedMessageLite<ClickEvent, ClickEvent.Builder> {
    private static final ClickEvent DEFAULT_INSTANCE = new ClickEvent();
    private static volatile Parser<ClickEvent> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClickEvent.class, DEFAULT_INSTANCE);
    }

    private String sessionId_ = "";
    private double latitude_;
    private double longitude_;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClickEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            instance.sessionId_ = value;
            return this;
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.latitude_ = value;
            return this;
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.longitude_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClickEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u0000", new Object[]{"sessionId_", "latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClickEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
