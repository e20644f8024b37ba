package kopmodel;

/**
 * The check a business registers with its bundle config to accept or reject installed bundles;
 * the bundle facade only hands it on to the bundle manager.
 */
public interface BundleValidator {
}
