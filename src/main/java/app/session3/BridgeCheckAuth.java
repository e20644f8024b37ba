package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * Every field is nullable and starts unset, so only the values that were actually observed get
 * filled in.
 */
public final class BridgeCheckAuth {

    @ag.c_2("has_break")
    @Nullable
    public Boolean hasBreak;

    @ag.c_2("new_auth")
    @Nullable
    public Boolean newAuth;

    @ag.c_2("bridge_has_replace_host")
    @Nullable
    public Boolean bridgeHasReplaceHost;

    @ag.c_2("bridge_auth_host")
    @Nullable
    public String bridgeAuthHost;
}
