package log;

/**
 * Logger the player kit reports through; set on KitGlobals.logger.
 */
public interface KitLogger {
}
