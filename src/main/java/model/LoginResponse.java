package model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserInfo;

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
    public String mMultiUserToken;
    public List<User> mMultiUserInfo;
    public Map<String, String> mTokenLoginInfo;
    public UserInfo mUserInfo;
    public PlatformTokenInfo mPlatformTokenInfo;
}
