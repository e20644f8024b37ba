package live.api;

/** The live plugin's entry for the startup resource download: it is told the resource config. */
public interface GeneralOptions {
    /**
     * Tells the live plugin the resource config.
     *
     * @param timing the request timing of the config update that gave it
     */
    void notifyResourceConfig(boolean enabled, boolean fromCache, Object timing, boolean afterInit);
}
