package growthlog;

import app.base2.PostEntry;

/** The post plugin's growth event logger. */
public interface GrowthLogger extends PostEntry {
    void logEvent(String eventName, String content);
}
