/*
 * Holds the data of one article: content blocks, lists of attached media, share and page links,
 * source and time strings, top picture size and author display flags. Gson fills the fields by the
 * JSON names in the SerializedName annotations. The Parceler BEAN annotation lets
 * ArticleModel$$Parcelable wrap it, and Serializable allows Java serialization.
 */
package com.kwai.component.feedstaggercard.model;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleModel implements Serializable {

    /**
     * Changing this value makes data serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 6259569013054739036L;

    @SerializedName("articleContent")
    public List<HashMap> mArticleContent;

    @SerializedName("articleExtParams")
    public HashMap<String, String> mArticleExtParams;

    @SerializedName("articleH5LinkUrl")
    public String mArticleH5LinkUrl;

    @SerializedName("articleShareUrl")
    public String mArticleShareUrl;

    @SerializedName("articleSource")
    public String mArticleSource;

    @SerializedName("articleSourceTime")
    public String mArticleSourceTime;

    @SerializedName("articleType")
    public int mArticleType;

    @SerializedName("displayTime")
    public String mDisplayTime;

    @SerializedName("enableFeed4ArticlePage")
    public boolean mEnableFeed4ArticlePage;

    @SerializedName("hideAuthor")
    public boolean mHideAuthor;

    @SerializedName("resourceMusics")
    public List<HashMap> mMusics;

    @SerializedName("resourceAudios")
    public List<HashMap> mResourceAudios;

    @SerializedName("resourcePhotos")
    public List<HashMap> mResourcePhotos;

    @SerializedName("resourcePics")
    public List<Object> mResourcePics;

    @SerializedName("resourceVideos")
    public List<HashMap> mResourceVideos;

    @SerializedName("sourceTime")
    public String mSourceTime;

    @SerializedName("time")
    public String mTime;

    @SerializedName("timestamp")
    public long mTimestamp;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("topPictureHeight")
    public int mTopPictureHeight;

    @SerializedName("topPictureUrls")
    public List<CDNUrl> mTopPictureUrls;

    @SerializedName("following")
    public int mUserFollowing;

    /**
     * Inverse of mHideAuthor, so the author shows when hideAuthor is absent from the JSON, since
     * the boolean field then stays false.
     */
    public boolean isShowAuthor() {
        return !this.mHideAuthor;
    }
}
