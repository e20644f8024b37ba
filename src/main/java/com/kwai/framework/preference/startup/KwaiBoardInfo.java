/*
 * Board data model that is filled from JSON through its SerializedName keys, by Java
 * serialization, and by the Parceler wrapper. The three transient fields hold display state that
 * Java serialization, Gson's default exclusion and the parcel wrapper all skip.
 */
package com.kwai.framework.preference.startup;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class KwaiBoardInfo implements Serializable {

    /**
     * A fixed UID keeps stored serialized forms readable as long as the class stays compatible.
     */
    public static final long serialVersionUID = -2042529392567221486L;

    @SerializedName("boardId")
    public long mBoardId;

    @SerializedName("type")
    public int mType;

    @SerializedName("showType")
    public String mShowType;

    @SerializedName("entrySource")
    public String mEntrySource;

    @SerializedName("backgroundUrl")
    public String mBackgroundUrl;

    @SerializedName("darkBackgroundUrl")
    public String mDarkBackgroundUrl;

    @SerializedName("fromPage")
    public String mFromPage;

    @SerializedName("boardName")
    public String mBoardName;

    @SerializedName("shareTitle")
    public String mShareTitle;

    @SerializedName("subShareTitle")
    public String mSubShareTitle;

    @SerializedName("shareIconUrl")
    public String mShareIconUrl;

    @SerializedName("bannerLinkUrl")
    public String mBannerLinkUrl;

    @SerializedName("bannerIconUrl")
    public String mBannerIconUrl;

    public transient boolean mBannerShown;
    public transient int mDefaultBannerRes;
    public transient boolean mTabShown;

    public KwaiBoardInfo() {
        if (PatchProxy.applyVoid(this, KwaiBoardInfo.class, "1")) {
            return;
        }
        // Sets -1 as the starting value of mDefaultBannerRes; this step is skipped when PatchProxy
        // reports true.
        this.mDefaultBannerRes = -1;
    }
}
