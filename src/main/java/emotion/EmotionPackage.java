package emotion;

import java.io.Serializable;

public class EmotionPackage implements Serializable {
    public String mId;
    public String mName;
    public String mIntroduction;
    public String mDescription;
    public int mType;
    public String mStyle;
    public String mPackageImageSmallUrl;
    public String mPackageImageSmallUrlDarkMode;
    public String mPackageImageMiddleUrl;
    public String mPackageBannerUrl;
    public String mPackageImageBigUrl;
    public String mPackageDownloadUrl;
    public String mEmotionAuthor;
    public String mEmotions;
    public String mExtraInfo;
    public int mEmotionPackageVersion;
}
