// Stand-in for the Eve SDK's PageEvent log proto (lite): the page and sub-action of a page event.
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
        PAGE_RESUME(2);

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

    public static final class Builder extends GeneratedMessageLite.Builder<PageEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", new Object[]{"page_", "subAction_"});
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
