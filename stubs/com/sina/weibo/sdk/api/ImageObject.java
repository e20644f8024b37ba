// Stands in for the Weibo open SDK's image part of a share message.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
