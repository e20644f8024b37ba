package preferences;

/**
 * Base of the factories that create preference stores.
 */
public abstract class PreferenceStoreFactory {
}
