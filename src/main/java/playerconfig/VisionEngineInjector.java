package playerconfig;

/** Hands the live player the vision engine's library loading (see LivePlayerFactory). */
public final class VisionEngineInjector {
}
