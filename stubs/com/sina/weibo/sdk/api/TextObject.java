// Stands in for the Weibo open SDK's text part of a share message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
