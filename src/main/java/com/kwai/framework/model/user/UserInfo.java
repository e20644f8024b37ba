package com.kwai.framework.model.user;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String mId;
    public String mName;
    public String mHeadUrl;
    public CDNUrl[] mHeadUrls;
    public String mUserName;
    public String mUserSex;
}
