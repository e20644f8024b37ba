/*
 * Error result extended with an integer status field.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

public class StatusResult extends ErrorResult {

    @SerializedName("status")
    public int mStatus;

    public StatusResult(int result, int status) {
        // Delegates with a null error message, so both constructors set mStatus in one place.
        this(result, null, status);
    }

    public StatusResult(int result, String errorMsg, int status) {
        super(result, errorMsg);
        // If PatchProxy handles this constructor, the line below is skipped and mStatus stays 0.
        if (PatchProxy.isSupport(StatusResult.class)
                && PatchProxy.applyVoidThreeRefs(result, errorMsg, status, this, StatusResult.class, "1")) {
            return;
        }
        mStatus = status;
    }

}
