package loginparams;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.entity.QPreInfo;

import java.io.Serializable;
import java.util.UUID;

public class LoginParams implements Serializable {

    public int mLoginSource;
    public String mSourcePage;
    public String mSourcePageSessionId;
    public String mExtraInfoParams;
    public String mLoginTitle;
    public String mPrompt;
    public boolean mIsPasswordLogin;
    public boolean mThirdPartyFirst;
    public boolean mCurrentPhoneInput;
    public boolean mHideUserBindPhone;
    public QPhoto mSourcePhoto;
    public QPreInfo mSourcePrePhoto;

    public static String getStartPage() {
        return "";
    }

    public static String generateLoginSessionId() {
        return UUID.randomUUID().toString();
    }

    public static class LoginParamsBuilder {

        private final LoginParams mParams = new LoginParams();

        public LoginParamsBuilder setLoginSource(int loginSource) {
            mParams.mLoginSource = loginSource;
            return this;
        }

        public LoginParamsBuilder setExtraInfo(String extraInfo) {
            mParams.mExtraInfoParams = extraInfo;
            return this;
        }

        public LoginParamsBuilder setPrompt(String prompt) {
            mParams.mPrompt = prompt;
            return this;
        }

        public LoginParamsBuilder setThirdPartyFirst(boolean thirdPartyFirst) {
            mParams.mThirdPartyFirst = thirdPartyFirst;
            return this;
        }

        public LoginParamsBuilder setStartPage(String startPage) {
            mParams.mSourcePage = startPage;
            return this;
        }

        public LoginParamsBuilder setSessionId(String sessionId) {
            mParams.mSourcePageSessionId = sessionId;
            return this;
        }

        public LoginParams build() {
            return mParams;
        }
    }

    public static class Builder extends LoginParamsBuilder {
    }
}
