package logpolicy;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;

/**
 * Picks the log-control action for a log message.
 */
public interface LogRuleMatcher {
    ControlAction match(MessageNano content);
}
