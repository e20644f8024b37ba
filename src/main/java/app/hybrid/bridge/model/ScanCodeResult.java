package app.hybrid.bridge.model;

import com.google.gson.JsonObject;

/** The code a scan read: mResult 1 with the code and its extend info, or 0 with an error message. */
public class ScanCodeResult {
    public int mResult;
    public String mCode;
    public String mOriginQRCode;
    public JsonObject mExtendInfo;
    public String mErrorMsg;
}
