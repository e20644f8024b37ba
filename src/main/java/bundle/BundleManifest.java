package bundle;

import java.io.File;

/**
 * The manifest of one installed KRN bundle as the loader reads it: its id, version, the file
 * that holds its script, and whether it is the main bundle or a sub bundle.
 */
public class BundleManifest {
    public final String bundleId;
    public final int versionCode;
    public final File bundleFile;
    private final boolean mainBundle;

    public BundleManifest(String bundleId, int versionCode, File bundleFile, boolean mainBundle) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.bundleFile = bundleFile;
        this.mainBundle = mainBundle;
    }

    public boolean isMainBundle() {
        return mainBundle;
    }
}
