// Stands in for the Weibo open SDK's share message: text, image and web page parts, each optional.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
