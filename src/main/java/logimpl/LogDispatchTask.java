package logimpl;

import com.velbeno.gifshow.biz.monitor.log.BizLogger;

/**
 * Hands one queued event to its logger on the logger's executor.
 */
public final class LogDispatchTask implements Runnable {
    public final BizLogger logger;
    public final LogEvent event;

    public LogDispatchTask(BizLogger logger, LogEvent event) {
        this.logger = logger;
        this.event = event;
    }

    @Override
    public void run() {
        logger.dispatchEvent(event);
    }
}
