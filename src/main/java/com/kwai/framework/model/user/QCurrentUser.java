package com.kwai.framework.model.user;

import android.text.TextUtils;

import com.velbeno.gifshow.model.CDNUrl;

public class QCurrentUser {

    public static final QCurrentUser ME = new QCurrentUser();

    private String mId;
    private String mKwaiId;
    private String mName;
    private int mAge;
    private String mAvatar;
    private CDNUrl[] mAvatars;
    private boolean mDefaultHead;
    private String mSex;
    private String mText;
    private String mToken;
    private String mPassToken;
    private String mSecurityToken;
    private String mApiServiceToken;
    private String mH5ServiceToken;
    private String mTokenClientSalt;
    private String mPreUserId;
    private String mUserCenterToken;
    private int mLoginSrc;
    private int mFollowerCount;
    private boolean mNewRegisterUser;
    private boolean mNewThirdPartyPlatformUser;

    public static QCurrentUser me() {
        return ME;
    }

    public boolean isLogined() {
        return !TextUtils.isEmpty(mId) && (!TextUtils.isEmpty(mToken) || !TextUtils.isEmpty(mApiServiceToken));
    }

    public boolean isValidUser() {
        return !TextUtils.isEmpty(mId) && !"0".equals(mId);
    }

    public QCurrentUser startEdit() {
        return this;
    }

    public QCurrentUser commitChanges() {
        return this;
    }

    public void clearUserPreferenceValues() {
        mToken = null;
        mPassToken = null;
        mSecurityToken = null;
        mApiServiceToken = null;
        mH5ServiceToken = null;
        mTokenClientSalt = null;
    }

    public String getId() {
        return mId;
    }

    public String getKwaiId() {
        return mKwaiId;
    }

    public String getName() {
        return mName;
    }

    public int getAge() {
        return mAge;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public CDNUrl[] getAvatars() {
        return mAvatars;
    }

    public boolean getDefaultHead() {
        return mDefaultHead;
    }

    public String getSex() {
        return mSex;
    }

    public String getText() {
        return mText;
    }

    public String getToken() {
        return mToken;
    }

    public QCurrentUser setToken(String token) {
        mToken = token;
        return this;
    }

    public QCurrentUser setId(String id) {
        mId = id;
        return this;
    }

    public QCurrentUser setName(String name) {
        mName = name;
        return this;
    }

    public QCurrentUser setSex(String sex) {
        mSex = sex;
        return this;
    }

    public QCurrentUser setAvatar(String avatar) {
        mAvatar = avatar;
        return this;
    }

    public QCurrentUser setUserCenterToken(String userCenterToken) {
        mUserCenterToken = userCenterToken;
        return this;
    }

    public QCurrentUser setLoginSrc(int loginSrc) {
        mLoginSrc = loginSrc;
        return this;
    }

    public String getPassToken() {
        return mPassToken;
    }

    public QCurrentUser setPassToken(String passToken) {
        mPassToken = passToken;
        return this;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    public QCurrentUser setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
        return this;
    }

    public String getApiServiceToken() {
        return mApiServiceToken;
    }

    public QCurrentUser setApiServiceToken(String apiServiceToken) {
        mApiServiceToken = apiServiceToken;
        return this;
    }

    public String getH5ServiceToken() {
        return mH5ServiceToken;
    }

    public QCurrentUser setH5ServiceToken(String h5ServiceToken) {
        mH5ServiceToken = h5ServiceToken;
        return this;
    }

    public String getTokenClientSalt() {
        return mTokenClientSalt;
    }

    public QCurrentUser setTokenClientSalt(String tokenClientSalt) {
        mTokenClientSalt = tokenClientSalt;
        return this;
    }

    public String getPreUserId() {
        return mPreUserId;
    }

    public QCurrentUser setPreUserId(String preUserId) {
        mPreUserId = preUserId;
        return this;
    }

    public int getLoginSrc() {
        return mLoginSrc;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public boolean isNewRegisterUser() {
        return mNewRegisterUser;
    }

    public QCurrentUser setIsNewThirdPartyPlatformUser(boolean newThirdPartyPlatformUser) {
        mNewThirdPartyPlatformUser = newThirdPartyPlatformUser;
        return this;
    }
}
