package app.fensanor;

/**
 * Helpers for a package's FensaNorInfo; here only the class a hot patch of the domain-map inversion
 * in PackageUpdateFunction is keyed to.
 */
public final class FensaNorInfoUtils {
    private FensaNorInfoUtils() {
    }
}
