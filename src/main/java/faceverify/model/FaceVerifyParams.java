/*
 * Gson and Java-serializable model of a face-verification request. It holds a callback string and
 * an InputData block with order, identity, credential and session fields, plus an optional nested
 * KsFaceInfo. Several JSON keys differ from the Java field names, so look fields up by their
 * @SerializedName key.
 */
package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FaceVerifyParams implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after the class changes;
     * keep it unchanged unless old data must be rejected.
     */
    public static final long serialVersionUID = -7019491034381080721L;
    @SerializedName("callback")
    public String mCallback;
    @SerializedName("data")
    public InputData mInputData;

    public static final class InputData implements Serializable {

        public static final long serialVersionUID = 6016719067358895279L;
        @SerializedName("orderNo")
        public String mOrderNo;
        @SerializedName("keyLicence")
        public String mKeyLicence;
        @SerializedName("identity")
        public String mIdentity;
        @SerializedName("userName")
        public String mUserName;
        @SerializedName("openApiNonce")
        public String mOpenApiNonce;
        @SerializedName("openApiAppId")
        public String mOpenApiAppId;
        @SerializedName("openApiUserId")
        public String mOpenApiUserId;
        @SerializedName("openApiSign")
        public String mOpenApiSign;
        @SerializedName("openApiAppVersion")
        public String mOpenApiAppVersion;
        @SerializedName("ksFaceInfo")
        public KsFaceInfo mKSFaceInfo;
        /**
         * The JSON key onlyLiveDetect maps to mLiveDetect, not to a field of the same name.
         */
        @SerializedName("onlyLiveDetect")
        public boolean mLiveDetect;
        @SerializedName("result")
        public int mResult;
        @SerializedName("idType")
        public String mIdType;
        @SerializedName("clientIp")
        public String mClientIp;
        /**
         * This key maps to mFaceId, so code that searches for the JSON key will not find a field
         * with that name.
         */
        @SerializedName("tencentFaceId")
        public String mFaceId;

        /**
         * Holds a verify id, a token, a server domain and a business name, read from the
         * ksFaceInfo object.
         */
        public final static class KsFaceInfo implements Serializable {
            @SerializedName("verifyId")
            public String verifyId;
            @SerializedName("verifyToken")
            public String verifyToken;
            @SerializedName("serverDomain")
            public String serverDomain;
            @SerializedName("bizName")
            public String bizName;
        }

    }

}
