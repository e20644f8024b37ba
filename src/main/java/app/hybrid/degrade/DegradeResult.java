package app.hybrid.degrade;

import com.google.gson.annotations.SerializedName;

/** Whether a page's feature is degraded. */
public class DegradeResult {
    @SerializedName("needDegrade")
    public boolean mNeedDegrade;
}
