package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** Whether child lock is on, for the page that asked. */
public class ChildLockStatus {
    @SerializedName("result")
    public int mResult;
    public boolean enable;
}
