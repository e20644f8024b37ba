package logfilter;

/**
 * The log filter on the level: call-stack logging skips this class's frames, like StackFilter's.
 */
public class LogFilter {
}
