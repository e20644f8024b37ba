package logging;

/**
 * An experiment config source that the log service reads its parameters from.
 */
public interface ExpConfigManager {
}
