package com.kuaishou.protobuf.photo.funnel;

/**
 * The prettify section of a record stat: beauty, makeup, body and filter.
 */
public final class PrettifyStat {
    public BeautyStat beauty;
    public MakeUpStat makeup;
    public BodyStat body;
    public FilterStat filter;

    public void setBeauty(BeautyStat value) {
        beauty = value;
    }

    public void setMakeup(MakeUpStat value) {
        makeup = value;
    }

    public void setBody(BodyStat value) {
        body = value;
    }

    public void setFilter(FilterStat value) {
        filter = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Callers change the message through copyOnWrite() and instance; a built message is never
     * changed afterwards.
     */
    public static final class Builder {
        public PrettifyStat instance = new PrettifyStat();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                PrettifyStat copy = new PrettifyStat();
                copy.beauty = instance.beauty;
                copy.makeup = instance.makeup;
                copy.body = instance.body;
                copy.filter = instance.filter;
                instance = copy;
                built = false;
            }
        }

        public PrettifyStat build() {
            built = true;
            return instance;
        }
    }
}
