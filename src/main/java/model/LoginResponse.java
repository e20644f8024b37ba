package model;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    public int mResult;
    public int mLoginSource;
    public String mUserId;
    public String mSid;
    public String mToken;
    public String mPassToken;
    public String mSecurityToken;
    public String mApiServiceToken;
    public String mMobile;
    public String mMobileCountryCode;
    public String mVerifyTrustDeviceToken;
    public String mErrorMsg;
    public int mPsdErrorCount;
    public boolean mIsNewRegisterUser;
    public boolean mIsNewThirdPlatformUser;
    public boolean mSkipUploadContact;
    public boolean mSkipFillUserInfo;
}
