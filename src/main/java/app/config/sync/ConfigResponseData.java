package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Payload of a config reply; hasMatch is a string while hasUpdate is a Boolean.
 */
public final class ConfigResponseData {

    @c_2("checksum")
    @Nullable
    @e_2
    public FileChecksum checksum;

    @c_2("contents")
    @Nullable
    @e_2
    public ConfigContents contents;

    @c_2("hasMatch")
    @Nullable
    @e_2
    public String hasMatch;

    @c_2("hasUpdate")
    @Nullable
    @e_2
    public Boolean hasUpdate;
}
