// Stands in for the Tachikoma engine's record of a bundle built into the engine, the type its debug bundle updater takes.
package com.zalnedex.core.manager.bundle.inner;

public class InnerBundleInfo {

    public String bundleId;

    public int versionCode;
}
