package logimpl;

import com.velbeno.gifshow.biz.monitor.log.BizLogger;
import com.velbeno.gifshow.biz.monitor.log.LogOption;

import kotlin.jvm.functions.Function0;

/**
 * Builds a logger's option on first use.
 */
public final class LogOptionInitializer implements Function0<LogOption> {
    public final BizLogger logger;

    public LogOptionInitializer(BizLogger logger) {
        this.logger = logger;
    }

    @Override
    public LogOption invoke() {
        return logger.buildOption();
    }
}
