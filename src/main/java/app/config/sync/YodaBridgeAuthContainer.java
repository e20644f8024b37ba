/*
 * Wraps one YodaAuthQuery under the JSON key yoda_bridge_auth, so Gson maps it as a single-field
 * object.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class YodaBridgeAuthContainer {

    @SerializedName("yoda_bridge_auth")
    @Nullable
    @JvmField
    public YodaAuthQuery yodaBridgeAuth;
}
