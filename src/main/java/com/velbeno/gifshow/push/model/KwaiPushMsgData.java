package com.velbeno.gifshow.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payload of a push message: whether it shows a button, and its big picture.
 */
public class KwaiPushMsgData implements Serializable {
    @SerializedName("showButton")
    public boolean showButton;

    @SerializedName("bigPicUrl")
    public String bigPicUrl;
}
