package activities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One activity (campaign) tag; tag types 0 and 1 can be matched by keyword.
 */
public class ActivityInfo implements Serializable {
    @SerializedName("tagType")
    public int mTagType;
    @SerializedName("keyword")
    public String mKeyword;
}
