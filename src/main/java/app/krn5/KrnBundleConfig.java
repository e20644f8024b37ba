/*
 * Creates one shared BundleBinding. It passes a ResourceBundleChecker and a
 * BundleInfoUpdateListener, with the remaining arguments fixed.
 */
package app.krn5;

import org.jetbrains.annotations.NotNull;

import kop.bundle.BundleBinding;

public final class KrnBundleConfig {

   @NotNull public static final BundleBinding DEFAULT_CONFIG = new BundleBinding(
            "rt",
            "react",
            new ResourceBundleChecker(),
            null,
            new BundleInfoUpdateListener(),
            8,
            null
   );
}
