package entity;

import android.icu.text.Transliterator;
import android.text.TextUtils;

public class FollowUserEntity {
    public String mId;
    public String mRemarkName;
    public String mRemarkNamePY;

    public FollowUserEntity() {
    }

    public FollowUserEntity(String mId, String mRemarkName, String mRemarkNamePY) {
        this.mId = mId;
        this.mRemarkName = mRemarkName;
        this.mRemarkNamePY = mRemarkNamePY;
    }

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public String getMRemarkName() {
        return mRemarkName;
    }

    public void setMRemarkName(String mRemarkName) {
        this.mRemarkName = mRemarkName;
    }

    public String getMRemarkNamePY() {
        return mRemarkNamePY;
    }

    /** Recomputes the pinyin form of the remark name (lower case, no tones) used for sorting. */
    public void updateNamePY() {
        mRemarkNamePY = TextUtils.isEmpty(mRemarkName) ? ""
                : Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower").transliterate(mRemarkName);
    }
}
