/*
 * Serializable record of one debug login account whose fields map to JSON keys through Gson, so a
 * list of them can be saved as a string and parsed back.
 */
package login.ui2;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DebugAccount implements Serializable {

    public static final long serialVersionUID = 6634489377946507248L;

    @SerializedName("env")
    public String mEnv;
    @SerializedName("uid")
    public String mUid;
    @SerializedName("name")
    public String mName;
    @SerializedName("quickLoginToken")
    public String mQuickLoginToken;

    public DebugAccount(String env, String uid, String name, String quickLoginToken) {
        // When the patch proxy handles construction, the body is skipped and every field stays
        // null.
        if (PatchProxy.applyVoidFourRefs(env, uid, name, quickLoginToken, this, DebugAccount.class, "1")) {
            return;
        }
        this.mEnv = env;
        this.mUid = uid;
        this.mName = name;
        this.mQuickLoginToken = quickLoginToken;
    }

}
