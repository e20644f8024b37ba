package account.model;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForbiddenListConfig {

    @SerializedName("forbiddenList")
    public List<String> mForbiddenList;

    /**
     * True when this device's model is on the switch's list.
     */
    public boolean isInForbiddenList() {
        return mForbiddenList != null && mForbiddenList.contains(Build.MODEL);
    }
}
