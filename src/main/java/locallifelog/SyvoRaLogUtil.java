package locallifelog;

/**
 * Sending of local-life log events; its step is a patch point of SyvoRaLogger.
 */
public final class SyvoRaLogUtil {
}
