package app.log;

import com.velbeno.gifshow.log.policy.LogPolicy;
import com.velbeno.gifshow.log.realtime.OperationStore;

import java.util.Optional;

/**
 * The log service's initializer, one per process: the log policy and request period that the
 * server last sent, and the store of realtime-log operations when there is one.
 */
public class LogInitializer {
    public static final LogInitializer instance = new LogInitializer();

    public volatile LogPolicy logPolicy = LogPolicy.NORMAL;
    public volatile long nextRequestPeriodMs;
    public Optional<OperationStore> operationStore = Optional.empty();

    public void setLogPolicy(LogPolicy logPolicy) {
        this.logPolicy = logPolicy;
    }
}
