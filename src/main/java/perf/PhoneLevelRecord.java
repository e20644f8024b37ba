package perf;

import com.google.gson.annotations.SerializedName;

public class PhoneLevelRecord {
    @SerializedName("phoneLevel")
    public PhoneLevelInfo mPhoneLevel;
}
