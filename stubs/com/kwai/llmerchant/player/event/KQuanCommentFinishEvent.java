// Stand-in for the Kwai merchant player's event sent when commenting is finished.
package com.kwai.llmerchant.player.event;

public class KQuanCommentFinishEvent {
    public final int count;

    public KQuanCommentFinishEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
