package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a token dialog shows, parsed from its dialog info JSON; mShareId names the shared item.
 */
public class DialogInfoModel {
    @SerializedName("shareId")
    public String mShareId;
    @SerializedName("backgroundUrl")
    public String mBackgroundUrl;
    @SerializedName("subTitle")
    public String mSubTitle;
    @SerializedName("footerText")
    public String mFooterText;
    @SerializedName("actionButtonTargetUrl")
    public String mActionButtonTargetUrl;
    @SerializedName("footerTargetUrl")
    public String mFooterTargetUrl;
    @SerializedName("shareObjectId")
    public String mShareObjectId;
    @SerializedName("iconUrl")
    public String mIconUrl;
    @SerializedName("iconTargetUrl")
    public String mIconTargetUrl;
    @SerializedName("shareResourceType")
    public String mShareResourceType;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("actionButtonText")
    public String mActionButtonText;
    @SerializedName("actionButtonPicUrl")
    public String mActionButtonPicUrl;
    @SerializedName("bigPicUrl")
    public String mBigPicUrl;
    @SerializedName("bigPicTargetUrl")
    public String mBigPicTargetUrl;
    @SerializedName("aspectRatio")
    public float mAspectRatio;
    @SerializedName("coverTargetUrls")
    public List<String> mCoverTargetUrls;
    @SerializedName("coverUrls")
    public List<String> mCoverUrls;
    @SerializedName("kwaiUrl")
    public String mKwaiUrl;
    @SerializedName("tachTemplateId")
    public String mTachTemplateId;
}
