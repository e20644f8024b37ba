/*
 * Gson-mapped record for one agreement, holding its agreementId and the isChecked and isNeed
 * flags; the whole object is Serializable under a fixed serialVersionUID.
 */
package app.auth;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public class AgreementItem implements Serializable {

    /**
     * 用户是否选中了该协议
     */
    @com.google.gson.annotations.SerializedName("isChecked")
    public Boolean isChecked;

    @com.google.gson.annotations.SerializedName("isNeed")
    public Boolean isNeed;

    @com.google.gson.annotations.SerializedName("agreementId")
    public String agreementId;

    public static final long serialVersionUID = 3534017079753045117L;

    public AgreementItem() {
        // When PatchProxy reports the constructor as handled, it returns early and both flags stay
        // null; otherwise they start as FALSE, not null.
        if (PatchProxy.applyVoid(this, AgreementItem.class, "1")) {
            return;
        }
        isChecked = Boolean.FALSE;
        isNeed = Boolean.FALSE;
    }
}
