package pkgmodel;

/**
 * The package description a launch session was started for.
 */
public class PkgModel {
    public String pkg;

    public String getPkg() {
        return pkg;
    }
}
