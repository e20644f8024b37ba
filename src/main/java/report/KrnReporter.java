package report;

import com.kwai.logger.KwaiLog;

/** Logs the KRN container's events under their key, with the event's own description. */
public final class KrnReporter {
    public static final KrnReporter sInstance = new KrnReporter();

    public void logEvent(String key, Object event) {
        KwaiLog.n("krn", "KrnReporter", key + " " + event);
    }
}
