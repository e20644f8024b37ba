package debuglog;

import com.kwai.video.waynelive.debug.Logger;

/** The shared logger of the live play statistics. */
public final class LoggerHolder {
    public static final Logger LOGGER = new Logger("LivePlayStatistics");
}
