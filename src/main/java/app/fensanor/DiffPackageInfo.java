package app.fensanor;

import org.jetbrains.annotations.Nullable;

import ag.c_2;
import qn3.e_2;

/**
 * Can carry a second, nested PatchPackageInfo, which is null when not set.
 */
public final class DiffPackageInfo extends PatchPackageInfo {
    @c_2("v2IncrementalPkg")
    @e_2
    @Nullable
    public PatchPackageInfo v2IncrementalPkg;
}
