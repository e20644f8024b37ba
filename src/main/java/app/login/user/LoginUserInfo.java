package app.login.user;

import com.velbeno.gifshow.model.CDNUrl;

/**
 * A user known to the login pages: name and avatar.
 */
public class LoginUserInfo {
    public String userName;
    public CDNUrl[] mAvatars;
    public String mAvatar;

    public String getUserName() {
        return userName;
    }

    public CDNUrl[] getMAvatars() {
        return mAvatars;
    }

    public String getMAvatar() {
        return mAvatar;
    }
}
