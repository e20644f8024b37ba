package app.log;

import java.util.List;
import java.util.Map;

import config.ConfigValue;

public interface LogSnapshotSource {
    void flush();

    /**
     * This is the source type that FeedDataHelper's snapshot methods take.
     */
    List<Map<String, ConfigValue>> snapshotItems(long startIndex, int count);
}
