package com.kuaishou.live.playeradapter.statistics;

import com.kwai.video.wayne.player.util.DebugLog;

import io.reactivex.functions.Consumer;

/** Notes the server's answer to a live log upload. */
public final class LogUploadConsumer implements Consumer<Object> {
    public static final LogUploadConsumer INSTANCE = new LogUploadConsumer();

    @Override
    public void accept(Object response) {
        DebugLog.i("LiveLogReporterImpl", "live log uploaded " + response);
    }
}
