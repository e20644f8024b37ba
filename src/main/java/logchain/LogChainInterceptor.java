package logchain;

import com.velbeno.gifshow.biz.monitor.log.LogOption;

import logging.LogEvent;

/**
 * One step of a log chain, inserted at its head or tail by a LogOption: it gets the chain and gives back the event.
 */
public interface LogChainInterceptor {
    LogEvent intercept(LogChain chain);

    interface LogChain {
        LogEvent getEvent();

        LogOption getOption();
    }
}
