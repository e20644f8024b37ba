package com.velbeno.gifshow.log.model;

/**
 * Business fields a log event carries besides its page and content packages.
 */
public class CommonParams {
    public String mServiceName;
    public String mActivityTag;
    public String mSubBiz;
}
