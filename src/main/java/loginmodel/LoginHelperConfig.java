package loginmodel;

/**
 * Options for a login or bind helper, made with {@link Builder}.
 */
public class LoginHelperConfig {
    public String mPhoneNumber;
    public boolean mPhoneLocked;
    public String mTrustDeviceToken;
    public String mUserId;
    public boolean mShowPhone;
    public int mVerifyType;
    public boolean mNeedResult;
    public int mSource;
    public boolean mSilent;

    public static class Builder {
        public final LoginHelperConfig mConfig = new LoginHelperConfig();

        public Builder setPhoneNumber(String phoneNumber) {
            mConfig.mPhoneNumber = phoneNumber;
            return this;
        }

        public Builder setPhoneLocked(boolean phoneLocked) {
            mConfig.mPhoneLocked = phoneLocked;
            return this;
        }

        public Builder setTrustDeviceToken(String trustDeviceToken) {
            mConfig.mTrustDeviceToken = trustDeviceToken;
            return this;
        }

        public Builder setUserId(String userId) {
            mConfig.mUserId = userId;
            return this;
        }

        public Builder setShowPhone(boolean showPhone) {
            mConfig.mShowPhone = showPhone;
            return this;
        }

        public Builder setVerifyType(int verifyType) {
            mConfig.mVerifyType = verifyType;
            return this;
        }

        public Builder setNeedResult(boolean needResult) {
            mConfig.mNeedResult = needResult;
            return this;
        }

        /**
         * A silent helper logs in again without showing its page first.
         */
        public Builder setSilent(boolean silent) {
            mConfig.mSilent = silent;
            return this;
        }

        public Builder setSource(int source) {
            mConfig.mSource = source;
            return this;
        }

        public LoginHelperConfig build() {
            return mConfig;
        }
    }
}
