package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Digests of the config file as strings; either may be null.
 */
public final class FileChecksum {

    @c_2("md5")
    @Nullable
    @e_2
    public String md5;

    @c_2("sha256")
    @Nullable
    @e_2
    public String sha256;
}
