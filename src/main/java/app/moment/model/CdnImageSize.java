/*
 * Serializable Gson model holding an array of CDN URLs for one image plus its height and width as
 * ints, under the JSON keys cdnList, height and width.
 */
package app.moment.model;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CdnImageSize implements Serializable {
    public static final long serialVersionUID = 6516125171468257549L;
    @SerializedName("cdnList")
    public CDNUrl[] mCDNUrls;
    @SerializedName("height")
    public int mHeight;
    @SerializedName("width")
    public int mWidth;
}
