/*
 * Gson-mapped holder for the `splits` JSON list, which stays null when that key is absent.
 */
package app.settings2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SplitConfig {
    @SerializedName("splits")
    @Nullable
    public List<Object> splits;
}
