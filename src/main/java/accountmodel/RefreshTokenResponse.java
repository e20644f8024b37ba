package accountmodel;

import java.io.Serializable;

/** What AccountApi.refreshToken answers. */
public class RefreshTokenResponse implements Serializable {
    public int result;
    public String errorMsg;
    public String passToken;
    public String apiServiceToken;
    public String h5ServiceToken;
    public String apiClientSalt;
    public String quickLoginToken;
    public long mQuickloginTokenExpireTime;
}
