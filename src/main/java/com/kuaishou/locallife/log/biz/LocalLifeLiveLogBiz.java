package com.kuaishou.locallife.log.biz;

import logbiz.LogBizType;

/**
 * Log areas of local-life features shown in live.
 */
public enum LocalLifeLiveLogBiz implements LogBizType {
    LIVE_ROOM;

    @Override
    public String getLogBiz() {
        return name();
    }
}
