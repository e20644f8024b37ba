package panelcore;

/**
 * Where a tabs panel was opened or switched from; the panel hands it to its tabs and listeners.
 */
public class SessionResourceModule {
}
