package com.kwai.feature.api.social.login.model;

import java.io.Serializable;

/**
 * Parameters of a bind-phone page.
 */
public class BindPhoneParams implements Serializable {

    /** Which page the bind flow opens with. */
    public enum FirstStepPageStyle {
        ORIGIN_BIND_PAGE_FIRST,
        PHONE_ONEKEY_BIND_PAGE_FIRST
    }

    /** The action bar button of a step. */
    public enum ActionBarType {
        TYPE_BACK,
        TYPE_CLOSE
    }

    public int mSource;
    public boolean mSkippable = true;
    public FirstStepPageStyle mFirstStepPageStyle = FirstStepPageStyle.ORIGIN_BIND_PAGE_FIRST;
    public ActionBarType mFirstStepActionBarType = ActionBarType.TYPE_BACK;
    public ActionBarType mSecondStepActionBarType = ActionBarType.TYPE_BACK;
    public int mPlatformId;
    public String mPlatformUserId;
    public String mAuthToken;
    public String mIdentityToken;

    public static class Builder {
        public final BindPhoneParams params = new BindPhoneParams();
        public int platformId;
        public String platformUserId;
        public String authToken;
        public String identityToken;

        public Builder setSource(int source) {
            params.mSource = source;
            return this;
        }

        public Builder setSkippable(boolean skippable) {
            params.mSkippable = skippable;
            return this;
        }

        public Builder setFirstStepPageStyle(FirstStepPageStyle style) {
            params.mFirstStepPageStyle = style;
            return this;
        }

        public Builder setFirstStepActionBarType(ActionBarType type) {
            params.mFirstStepActionBarType = type;
            return this;
        }

        public Builder setSecondStepActionBarType(ActionBarType type) {
            params.mSecondStepActionBarType = type;
            return this;
        }

        public BindPhoneParams build() {
            params.mPlatformId = platformId;
            params.mPlatformUserId = platformUserId;
            params.mAuthToken = authToken;
            params.mIdentityToken = identityToken;
            return params;
        }
    }
}
