// Stands in for the Kwai IM SDK's chat target: a target id and its type (0 user, 4 group, 5 channel).
package base;

public interface MessageTarget {
    String getTarget();

    int getTargetType();
}
