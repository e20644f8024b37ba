package faceverify.model;

import java.io.Serializable;

public final class FaceVerifyParams implements Serializable {

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    public static final long serialVersionUID = -7019491034381080721L;
    @ag.c_2("callback")
    public String mCallback;
    @ag.c_2("data")
    public InputData mInputData;

    /**
     * Has its own version id, independent of the outer class's, so changing either affects only
     * that class's stored form.
     */
    public static final class InputData implements Serializable {

        public static final long serialVersionUID = 6016719067358895279L;
        @ag.c_2("orderNo")
        public String mOrderNo;
        @ag.c_2("keyLicence")
        public String mKeyLicence;
        @ag.c_2("identity")
        public String mIdentity;
        @ag.c_2("userName")
        public String mUserName;
        @ag.c_2("openApiNonce")
        public String mOpenApiNonce;
        @ag.c_2("openApiAppId")
        public String mOpenApiAppId;
        @ag.c_2("openApiUserId")
        public String mOpenApiUserId;
        @ag.c_2("openApiSign")
        public String mOpenApiSign;
        @ag.c_2("openApiAppVersion")
        public String mOpenApiAppVersion;
        @ag.c_2("ksFaceInfo")
        public KsFaceInfo mKSFaceInfo;
        /**
         * Primitive, so it reads false when never set; the field name differs from its annotation
         * string.
         */
        @ag.c_2("onlyLiveDetect")
        public boolean mLiveDetect;
        /**
         * Primitive, so it reads 0 when never set.
         */
        @ag.c_2("result")
        public int mResult;
        @ag.c_2("idType")
        public String mIdType;
        @ag.c_2("clientIp")
        public String mClientIp;
        @ag.c_2("tencentFaceId")
        public String mFaceId;

        public final static class KsFaceInfo implements Serializable {
            @ag.c_2("verifyId")
            public String verifyId;
            @ag.c_2("verifyToken")
            public String verifyToken;
            @ag.c_2("serverDomain")
            public String serverDomain;
            @ag.c_2("bizName")
            public String bizName;
        }

    }

}
