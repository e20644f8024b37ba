package app.startup;

import com.google.gson.JsonObject;

import configdiff.DiffInfoProvider;
import diffinfo.DiffInfo;
import util.FileChecksum;

/**
 * Tells the startup request which config the client last received: its MD5 and arrival time,
 * empty and 0 before the first one.
 */
public final class KrnPerfMonitor implements DiffInfoProvider {
    public static volatile String lastDigest = "";
    public static volatile long lastTimestamp;

    @Override
    public DiffInfo createDiffInfo() {
        return new DiffInfo(lastDigest, lastTimestamp);
    }

    @Override
    public JsonObject apply(JsonObject config) {
        lastDigest = FileChecksum.md5(config.toString());
        lastTimestamp = System.currentTimeMillis();
        return config;
    }
}
