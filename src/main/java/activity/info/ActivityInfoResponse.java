/*
 * Gson-mapped response body that holds activity entries under activityInfoList and a version
 * string under activityInfoListVersion, and is serializable with a fixed serialVersionUID.
 */
package activity.info;

import activities.ActivityInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityInfoResponse implements Serializable {

    public static final long serialVersionUID = -9034866648122393010L;

    @SerializedName("activityInfoList")
    public List<ActivityInfo> mActivityInfoList;

    @SerializedName("activityInfoListVersion")
    public String mActivityInfoListVersion;
}
