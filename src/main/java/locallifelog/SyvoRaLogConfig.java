package locallifelog;

/**
 * Settings of local-life logging; its steps are patch points of SyvoRaLogger.
 */
public final class SyvoRaLogConfig {
}
