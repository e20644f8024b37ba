// Stands in for the Kwai IM SDK's message (com.kwai.imsdk.msg.KwaiMessage): server and client sequence numbers, category, visibility.
package com.kwai.imsdk.msg;

public class KwaiMessage {
    private final long seq;
    private final long clientSeq;
    private final int category;
    private final boolean invisibleMsg;

    public KwaiMessage(long seq, long clientSeq, int category, boolean invisibleMsg) {
        this.seq = seq;
        this.clientSeq = clientSeq;
        this.category = category;
        this.invisibleMsg = invisibleMsg;
    }

    public long getSeq() {
        return seq;
    }

    public long getClientSeq() {
        return clientSeq;
    }

    public int getCategory() {
        return category;
    }

    public boolean isInvisibleMsg() {
        return invisibleMsg;
    }
}
