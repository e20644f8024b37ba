package app.emotiondata;

import com.google.gson.annotations.SerializedName;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

/**
 * One emotion package as the server lists it: id, type and its small icon in light and dark.
 */
public class DisplayOptions {
    @SerializedName("id")
    public String mId;

    @SerializedName("type")
    public int mType;

    @SerializedName("packageImageSmallUrl")
    public List<CDNUrl> mPackageImageSmallUrl;

    @SerializedName("packageImageSmallUrlDarkMode")
    public List<CDNUrl> mPackageImageSmallUrlDarkMode;

    @SerializedName("emotions")
    public List<EmotionInfo> mEmotions;

    public String getMId() {
        return mId;
    }

    public int getMType() {
        return mType;
    }

    public List<CDNUrl> getMPackageImageSmallUrl() {
        return mPackageImageSmallUrl;
    }

    public List<CDNUrl> getMPackageImageSmallUrlDarkMode() {
        return mPackageImageSmallUrlDarkMode;
    }

    public List<EmotionInfo> getMEmotions() {
        return mEmotions;
    }
}
