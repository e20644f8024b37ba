package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the page sends to start an Aliyun real-name face check: the certify id that the server issued,
 * and whether the check records a video.
 */
public final class AliyunJsVerifyRealNameInfoParams implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("data")
    public InputData mInputData;

    public static final class InputData implements Serializable {
        public static final long serialVersionUID = 1L;

        @SerializedName("certifyId")
        public String mCertifyId;
        @SerializedName("aliyunUseVideo")
        public boolean mAliyunUseVideo;
    }
}
