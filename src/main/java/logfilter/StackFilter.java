package logfilter;

/**
 * The log filter on the stack: call-stack logging skips this class's frames.
 */
public class StackFilter {
}
