package com.kuaishou.protobuf.photo.funnel;

/**
 * The record section of the posting funnel's log message.
 */
public final class RecordStat {
    public RecordBaseStat pageBase;
    public MusicStat music;
    public MagicFaceStat evdeLia;
    public PrettifyStat prettify;

    public void setPageBase(RecordBaseStat value) {
        pageBase = value;
    }

    public void setMusic(MusicStat value) {
        music = value;
    }

    public void setEvdeLia(MagicFaceStat value) {
        evdeLia = value;
    }

    public void setPrettify(PrettifyStat value) {
        prettify = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Callers change the message through copyOnWrite() and instance; a built message is never
     * changed afterwards.
     */
    public static final class Builder {
        public RecordStat instance = new RecordStat();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                RecordStat copy = new RecordStat();
                copy.pageBase = instance.pageBase;
                copy.music = instance.music;
                copy.evdeLia = instance.evdeLia;
                copy.prettify = instance.prettify;
                instance = copy;
                built = false;
            }
        }

        public RecordStat build() {
            built = true;
            return instance;
        }
    }
}
