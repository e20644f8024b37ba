package app.photo.model;

import java.io.Serializable;

/**
 * VIP info of a corona feed: whether the photo is for VIPs.
 */
public class PageNavigator implements Serializable {
    public boolean vipPhoto;
    public String copyrightContentViewType;
}
