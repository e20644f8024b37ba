/*
 * Serializable holder of two strings that Gson maps to the JSON keys callback and identifier.
 */
package bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Bridge 调用的回调与标识参数
 */
public final class BridgeCallParams implements Serializable {
    public static final long serialVersionUID = -1869833775597366271L;
    @SerializedName("callback")
    public String mCallback;
    @SerializedName("identifier")
    public String mIdentifier;
}
