package com.velbeno.gifshow.log.realtime;

/** One stored cover show of the realtime log: the shown entity, the show log's bytes and when it was shown. */
public class CoverShow {
    public Long id;
    public final long entityId;
    public final byte[] content;
    public final long timestamp;

    public CoverShow(Long id, long entityId, byte[] content, long timestamp) {
        this.id = id;
        this.entityId = entityId;
        this.content = content;
        this.timestamp = timestamp;
    }
}
