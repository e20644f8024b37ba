package com.kuaishou.live.common.ad.fanstop;

/**
 * Listener of the fans-top promotion status of a live stream.
 */
public interface UpdateFansTopStatusListener {

    /**
     * Fans-top status of a live stream.
     */
    enum FansTopStatus {
    }
}
