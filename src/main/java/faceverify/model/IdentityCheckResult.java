/*
 * Identity-check result that carries a verification type and a check token next to the inherited
 * result code.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

public class IdentityCheckResult extends ErrorResult {

    @SerializedName("ztIdentityVerificationCheckToken")
    public String token;

    @SerializedName("ztIdentityVerificationType")
    public String type;

    public IdentityCheckResult(int result, String type, String token) {
        // The parent result is given a null error message, so this result never carries error
        // text.
        super(result, null);
        this.type = type;
        this.token = token;
    }
}
