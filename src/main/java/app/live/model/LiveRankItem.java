/*
 * Holds one entry of a live ranking as parsed by Gson: its rank, the user, a score and the live
 * stream id, plus one local flag.
 */
package app.live.model;

import com.google.gson.annotations.SerializedName;

import com.kwai.framework.model.user.UserInfo;

import java.io.Serializable;

public class LiveRankItem implements Serializable {
    public static final long serialVersionUID = -6590038142279809542L;

    @SerializedName("rank")
    public int mRank;

    @SerializedName("user")
    public UserInfo mUserInfo;

    @SerializedName("score")
    public long mScore;

    @SerializedName("liveStreamId")
    public String mLiveStreamId;
    /**
     * Transient, so it is left out of serialization and reads back as false after deserializing.
     */
    public transient boolean mIsShowed;
}
