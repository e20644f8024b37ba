package passport;

/** What a passport sign-in returns: the user's id, avatar and tokens. */
public class PassportLoginModel {
    public long userId;
    public String avatar;
    public String token;
    public String passToken;
    public String apiServiceToken;
    public String phone;
    public long expireTime;

    public PassportLoginModel(long userId, String passToken, String apiServiceToken, String phone, long expireTime, String avatar) {
        this.userId = userId;
        this.passToken = passToken;
        this.apiServiceToken = apiServiceToken;
        this.phone = phone;
        this.expireTime = expireTime;
        this.avatar = avatar;
    }
}
