/*
 * A Serializable model pairing a mini app's ID with a DialogState business model. Gson fills the
 * fields from the JSON keys "appId" and "businessModel", and toString prints both.
 */
package publishmodel;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import jt0.DialogState;

public class MiniAppBusinessInfoModel implements Serializable {
    /**
     * Pins the serialization ID so the JVM does not derive one from the class shape.
     */
    public static final long serialVersionUID = 6546983845041374340L;
    @SerializedName("businessModel")
    public DialogState mBusinessLinkModel;

    @SerializedName("appId")
    public String mAppId;

    @Override
    public String toString() {
        Object proxy = PatchProxy.apply(this, MiniAppBusinessInfoModel.class,
                "1");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        return "MiniAppBusinessInfoModel{" +
                "mAppId='" + mAppId + '\'' +
                ", mBusinessLinkModel=" + mBusinessLinkModel +
                '}';
    }
}
