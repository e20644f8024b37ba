/*
 * Payload naming a handler for a type, plus a callback. Instances compare by type and handler
 * only, so two payloads that differ just in callback count as equal.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;
import util.text2.StringUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

public class HandlerParams implements Serializable {

    public static final long serialVersionUID = -8856373561413727724L;
    @SerializedName("type")
    public String mType;
    @SerializedName("handler")
    public String mHandler;
    @SerializedName("callback")
    public String mCallback;

    @Override
    public boolean equals(Object obj) {
        // Any result other than the PatchProxyResult class sentinel replaces the whole comparison.
        Object result = PatchProxy.applyOneRefs(obj, this, HandlerParams.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (obj instanceof HandlerParams) {
            boolean eqType = StringUtils.isEqual(this.mType, ((HandlerParams) obj).mType);
            boolean eqHandler = StringUtils.isEqual(this.mHandler, ((HandlerParams) obj).mHandler);
            // mCallback is left out of equality, which matches the fields hashCode uses.
            return eqType && eqHandler;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int h = mType != null ? mType.hashCode() : 0;
        // Uses the same two fields as equals, so equal objects hash alike; for example, null type
        // and null handler give 0.
        return 31 * h + (mHandler != null ? mHandler.hashCode() : 0);
    }
}
