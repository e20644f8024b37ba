package com.velbeno.gifshow.log;

import com.kuaishou.log.realshow.nano.RealShowLogs;

import app.log.EventLogger;
import app.log.RealShowListener;

/**
 * Hands each real show of a feed to the app's event logger.
 */
public class RealShowListenerImpl implements RealShowListener {
    @Override
    public void report(RealShowLogs.RealShowFeed realShowFeed, String tag, boolean channelical) {
        EventLogger.logShow(realShowFeed, tag, channelical);
    }
}
