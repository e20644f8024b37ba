package app.bridge12;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import ag.c_2;

import qn3.e_2;

/**
 * Addressing for events and responses. Every field is optional and may be null.
 */
public final class BridgeTarget {
    @Nullable
    @e_2
    @c_2("targetId")
    public String targetId;

    @Nullable
    @e_2
    @c_2("webviewId")
    public String webviewId;

    @Nullable
    @e_2
    @c_2("group")
    public List<String> group;
}
