package com.kuaishou.protobuf.photo.funnel;

/**
 * One section of the posting funnel's log message; the funnel starts it empty.
 */
public final class MakeUpStat {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public MakeUpStat build() {
            return new MakeUpStat();
        }
    }
}
