/*
 * Immutable record of a bundle's id, component name, component id and version. The constructor
 * checks each of the three strings for null before assigning anything, so a null argument throws
 * and no object is built.
 */
package kds.logger;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfo {

  @NotNull
  public final String bundleId;

  @NotNull
  public final String componentName;

  public final int componentId;

  @NotNull
  public final String bundleVersion;

  public BundleInfo(@NotNull String bundleId, @NotNull String componentName, int componentId, @NotNull String bundleVersion) {
    super();
    Intrinsics.checkParameterIsNotNull(bundleId, "bundleId");
    Intrinsics.checkParameterIsNotNull(componentName, "componentName");
    Intrinsics.checkParameterIsNotNull(bundleVersion, "bundleVersion");
    this.bundleId = bundleId;
    this.componentName = componentName;
    this.componentId = componentId;
    this.bundleVersion = bundleVersion;
  }
}
