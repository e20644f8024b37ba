package account.model;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

public class AccountItem implements Serializable {

    public String mUserId;
    public String mNickName;
    public CDNUrl[] mAvatars;
    public String mToken;
    public String mApiServiceToken;
}
