/*
 * Gson model for a config entry, holding the id list read from the JSON field "common_hy_ids"; the
 * list may be null.
 */
package yoda.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CommonHyConfig {
    @SerializedName("common_hy_ids")
    @Expose
    @Nullable
    public List<String> commonHyIds;
}
