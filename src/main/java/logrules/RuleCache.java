package logrules;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.type.ValueNode;

/**
 * Turns a log message into the value tree that log-control conditions walk.
 */
public class RuleCache {
    public ValueNode toNode(MessageNano message) {
        return new ValueNode(message);
    }
}
