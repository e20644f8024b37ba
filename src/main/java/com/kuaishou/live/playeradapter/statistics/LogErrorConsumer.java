package com.kuaishou.live.playeradapter.statistics;

import com.kwai.video.wayne.player.util.DebugLog;

import io.reactivex.functions.Consumer;

/** Logs a failed live log upload or QoS report and drops it. */
public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        DebugLog.e("LiveLogReporterImpl", "live log error " + throwable);
    }
}
