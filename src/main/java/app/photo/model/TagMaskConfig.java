/*
 * Holds the tag placed in each display slot, all of type AuthorRelationTag, read by Gson from the
 * key on each field. A slot is null when its key is absent, so readers must check each one before
 * use.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.model.mix.AuthorRelationTag;

public class TagMaskConfig implements Serializable {
    public static final long serialVersionUID = -7968446808159421109L;

    @SerializedName("authorRelationTag")
    public AuthorRelationTag mAuthorRelationTag;

    @SerializedName("authorRelationEnhanceTag")
    public AuthorRelationTag mAuthorRelationEnhanceTag;

    @SerializedName("authorRelationTagV2")
    public AuthorRelationTag mAuthorRelationTagV2;
    /**
     * The field name differs from its key: "authorRelationTagV3" fills mV3StrongWithAvatarTag.
     */
    @SerializedName("authorRelationTagV3")
    public AuthorRelationTag mV3StrongWithAvatarTag;

    /**
     * "underCoverTagV3" fills mV3StrongWithoutAvatarTag.
     */
    @SerializedName("underCoverTagV3")
    public AuthorRelationTag mV3StrongWithoutAvatarTag;

    @SerializedName("authorRelationBigHeadTag")
    public AuthorRelationTag mAuthorRelationBigHeadTag;

    @SerializedName("authorHeadMask")
    public AuthorRelationTag mAuthorHeadMask;

    @SerializedName("authorHeadMaskEnhanceTag")
    public AuthorRelationTag mAuthorHeadMaskEnhanceTag;

    @SerializedName("miniAppHeadTag")
    public AuthorRelationTag mMiniAppHeadTag;

    @SerializedName("besideCaptionTag")
    public AuthorRelationTag mBesideCaptionTag;

    /**
     * The key "besideCaptionSecTag" fills mBasideCaptionSecTag.
     */
    @SerializedName("besideCaptionSecTag")
    public AuthorRelationTag mBasideCaptionSecTag;

    @SerializedName("leftTopTag")
    public AuthorRelationTag mLeftTopTag;

    @SerializedName("rightTopTag")
    public AuthorRelationTag mRightTopTag;

    @SerializedName("leftBottomTag")
    public AuthorRelationTag mLeftBottomTag;

    @SerializedName("rightBottomTag")
    public AuthorRelationTag mRightBottomTag;

    @SerializedName("searchSingleTag")
    public AuthorRelationTag mSearchSingleTag;

    @SerializedName("fifthPositionTag")
    public AuthorRelationTag mFifthPositionTag;

    @SerializedName("coronaLeftTopTag")
    public AuthorRelationTag mCoronaLeftTopTag;

    @SerializedName("authorRightSideTag")
    public AuthorRelationTag mAuthorRightSideTag;
}
