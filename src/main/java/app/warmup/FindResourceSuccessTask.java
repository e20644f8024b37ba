package app.warmup;

import java.io.File;

import app.log.EventLogger;

public final class FindResourceSuccessTask implements Runnable {
    public final String url;
    public final String subFileName;
    public final boolean warmup;
    public final File file;

    public FindResourceSuccessTask(String url, String subFileName, boolean warmup, File file) {
        this.url = url;
        this.subFileName = subFileName;
        this.warmup = warmup;
        this.file = file;
    }

    @Override
    public void run() {
        EventLogger.log("WARMUP_FIND_RESOURCE_SUCCESS", WarmupLogger.buildFind(url, subFileName, warmup, file, "success").toString());
    }
}
