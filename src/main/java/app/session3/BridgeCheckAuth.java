/*
 * Groups three nullable Boolean flags and one host string for Gson;
 * SecurityInfo.getBridgeCheckAuth creates an empty instance on first use, so every field starts
 * null.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BridgeCheckAuth {

    @SerializedName("has_break")
    @Nullable
    public Boolean hasBreak;

    @SerializedName("new_auth")
    @Nullable
    public Boolean newAuth;

    @SerializedName("bridge_has_replace_host")
    @Nullable
    public Boolean bridgeHasReplaceHost;

    @SerializedName("bridge_auth_host")
    @Nullable
    public String bridgeAuthHost;
}
