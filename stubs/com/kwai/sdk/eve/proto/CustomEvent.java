// Stand-in for the Eve SDK's CustomEvent log proto (lite): the page, key and value of a custom event.
package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CustomEvent extends GeneratedMessageLite<CustomEvent, CustomEvent.Builder> {
    private static final CustomEvent DEFAULT_INSTANCE = new CustomEvent();
    private static volatile Parser<CustomEvent> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(CustomEvent.class, DEFAULT_INSTANCE);
    }

    private String page_ = "";
    private String customKey_ = "";
    private String customValue_ = "";

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CustomEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPage(String value) {
            copyOnWrite();
            instance.page_ = value;
            return this;
        }

        public Builder setCustomKey(String value) {
            copyOnWrite();
            instance.customKey_ = value;
            return this;
        }

        public Builder setCustomValue(String value) {
            copyOnWrite();
            instance.customValue_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CustomEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"page_", "customKey_", "customValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CustomEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomEvent.class) {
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
