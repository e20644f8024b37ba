package passport;

/** What a passport sign-in returns: the user's id, avatar and tokens. */
public class PassportLoginModel {
    public long userId;
    public String avatar;
    public String token;
    public String passToken;
    public String apiServiceToken;
}
