package model;

import java.io.Serializable;

/** The third-party identity a new account must bind a phone to. */
public class PlatformTokenInfo implements Serializable {
    public int mPlatformId;
    public String mPlatformUserId;
    public String mAuthToken;
    public String mIdentityToken;
}
