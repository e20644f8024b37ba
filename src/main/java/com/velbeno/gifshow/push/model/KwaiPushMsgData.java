package com.velbeno.gifshow.push.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The payload of a push message: whether it shows a button, and its big picture.
 */
public class KwaiPushMsgData implements Serializable {
    @SerializedName("showButton")
    public boolean showButton;

    @SerializedName("bigPicUrl")
    public String bigPicUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;

    @SerializedName("picArray")
    public List<String> picArray;

    @SerializedName("uri")
    public String uri;
}
