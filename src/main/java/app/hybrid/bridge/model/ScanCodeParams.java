package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** How a page asks to scan a code. */
public class ScanCodeParams {

    @SerializedName("fromScene")
    public String mFromScene;

    @SerializedName("activityType")
    public int mActivityType;

    @SerializedName("isNeedCallBack")
    public boolean mIsNeedCallBack;

    @SerializedName("targetHandlerActionList")
    public List<String> mTargetHandlerActionList;

    @SerializedName("isForceCloseScanPage")
    public boolean mIsForceCloseScanPage;
}
