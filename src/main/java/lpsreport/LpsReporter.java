package lpsreport;

import com.kwai.logger.KwaiLog;

/**
 * Reports how many log lines a logger wrote in one second.
 */
public final class LpsReporter {
    public static final LpsReporter INSTANCE = new LpsReporter();

    public static LpsReporter getInstance() {
        return INSTANCE;
    }

    // overLimit marks a second at or above the spine limit; type names the counting rule.
    public void report(String name, long count, long second, boolean overLimit, String type) {
        KwaiLog.info("LpsReporter", name + " lps=" + count + " second=" + second + " overLimit=" + overLimit + " type=" + type);
    }
}
