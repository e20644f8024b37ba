/*
 * Holds two nullable lists of cover URL items, big and small, which Gson fills from "bigUrl" and
 * "smallUrl". Either list stays null when its key is absent.
 */
package app.photo.model;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

public final class CoverUrls implements Serializable {

    @SerializedName("bigUrl")
    @Nullable
    public List<CoverUrlItem> bigUrl;

    @SerializedName("smallUrl")
    @Nullable
    public List<CoverUrlItem> smallUrl;

    @Nullable
    public final List<CoverUrlItem> getBigUrl() {
        return bigUrl;
    }

    @Nullable
    public final List<CoverUrlItem> getSmallUrl() {
        return smallUrl;
    }

    /**
     * Replaces the list reference directly, and null is accepted.
     */
    public final void setBigUrl(@Nullable List<CoverUrlItem> bigUrl) {
        this.bigUrl = bigUrl;
    }

    public final void setSmallUrl(@Nullable List<CoverUrlItem> smallUrl) {
        this.smallUrl = smallUrl;
    }
}
