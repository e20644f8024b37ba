package pkgmodel;

/**
 * The package description a launch session was started for.
 */
public class PkgModel {
}
