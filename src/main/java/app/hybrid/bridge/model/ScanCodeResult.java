package app.hybrid.bridge.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** The code a scan read: mResult 1 with the code and its extend info, or 0 with an error message. */
public class ScanCodeResult {
    @SerializedName("result")
    public int mResult;
    @SerializedName("code")
    public String mCode;
    @SerializedName("originQRCode")
    public String mOriginQRCode;
    @SerializedName("extendInfo")
    public JsonObject mExtendInfo;
    @SerializedName("error_msg")
    public String mErrorMsg;
}
