package com.kuaishou.protobuf.photo.funnel;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The posting funnel's log message (protobuf lite), built through its Builder.
 */
public final class PostFunnelStat extends GeneratedMessageLite<PostFunnelStat, PostFunnelStat.Builder> {
    private static final PostFunnelStat DEFAULT_INSTANCE = new PostFunnelStat();

    static {
        GeneratedMessageLite.registerDefaultInstance(PostFunnelStat.class, DEFAULT_INSTANCE);
    }

    private PostFunnelStat() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PostFunnelStat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostFunnelStat();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<PostFunnelStat>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PostFunnelStat, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
