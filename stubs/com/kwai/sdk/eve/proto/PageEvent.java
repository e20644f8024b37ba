// Stand-in for the Eve SDK's PageEvent log proto (lite): page, sub-action and action, the pages before it, session id and location.
package com.kwai.sdk.eve.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class PageEvent extends GeneratedMessageLite<PageEvent, PageEvent.Builder> {
    private static final PageEvent DEFAULT_INSTANCE = new PageEvent();
    private static volatile Parser<PageEvent> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageEvent.class, DEFAULT_INSTANCE);
    }

    private String page_ = "";
    private int subAction_;
    private int action_;
    private String lastPage_ = "";
    private String referPage_ = "";
    private String sessionId_ = "";
    private double latitude_;
    private double longitude_;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public String getPage() {
        return page_;
    }

    public SubAction getSubAction() {
        return SubAction.forNumber(subAction_);
    }

    public enum SubAction {
        PAGE_ENTER(1),
        PAGE_RESUME(2),
        PAGE_LEAVE(3),
        PAGE_PAUSE(4);

        private final int number;

        SubAction(int number) {
            this.number = number;
        }

        static SubAction forNumber(int number) {
            for (SubAction value : values()) {
                if (value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum Action {
        ENTER(1),
        LEAVE(2);

        private final int number;

        Action(int number) {
            this.number = number;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAction(Action value) {
            copyOnWrite();
            instance.action_ = value.number;
            return this;
        }

        public Builder setLastPage(String value) {
            copyOnWrite();
            instance.lastPage_ = value;
            return this;
        }

        public Builder setReferPage(String value) {
            copyOnWrite();
            instance.referPage_ = value;
            return this;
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
                return new PageEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0000\u0008\u0000", new Object[]{"page_", "subAction_", "action_", "lastPage_", "referPage_", "sessionId_", "latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PageEvent.class) {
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
