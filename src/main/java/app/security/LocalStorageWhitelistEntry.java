/*
 * Gson model for one namespace's local-storage allow rules: exact key names and regular
 * expressions, each list optional.
 */
package app.security;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LocalStorageWhitelistEntry {
    @SerializedName("key")
    @Nullable
    @Expose
    public List<String> key;
    @SerializedName("regex")
    @Nullable
    @Expose
    public List<String> regex;
}
