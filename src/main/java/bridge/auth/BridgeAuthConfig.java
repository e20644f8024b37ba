/*
 * Gson model of the remote bridge-auth switch. Each flag is a nullable Boolean, so a JSON key that
 * is missing stays null rather than becoming false.
 */
package bridge.auth;

import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class BridgeAuthConfig {
    @SerializedName("auth")
    @Expose
    @Nullable
    public Boolean auth;
    @SerializedName("immunity_valid")
    @Expose
    @Nullable
    public Boolean immunityValid;
    @SerializedName("newApi")
    @Expose
    @Nullable
    public Boolean newApi;
}
