/*
 * Data produced when a verification starts: a url, a verify uuid and a fixed SDK version string,
 * serialized through Gson.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public class VerifyStartInfo implements Serializable {

    @SerializedName("verify_uuid")
    public String uuid;

    @SerializedName("url")
    public String url;

    @SerializedName("sdk_version")
    public String version;

    public VerifyStartInfo(String url, String uuid) {
        if (PatchProxy.applyVoidTwoRefs(url, uuid, this, VerifyStartInfo.class, "1")) {
            return;
        }
        // Same fixed version string as VerifyBridgeResult.
        this.version = "1.3.64";
        this.url = url;
        this.uuid = uuid;
    }

}
