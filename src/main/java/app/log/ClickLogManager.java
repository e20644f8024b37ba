package app.log;

/**
 * The process-wide click log manager.
 */
public final class ClickLogManager {
    public static final ClickLogManager instance = new ClickLogManager();
}
