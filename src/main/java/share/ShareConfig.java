/*
 * Serializable share settings mapped to the JSON keys title, url and disablePromotion; the
 * constructor sets disablePromotion to false, which is also the field's default.
 */
package share;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public class ShareConfig implements Serializable {

    public static final long serialVersionUID = 7849548378986133025L;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("disablePromotion")
    public boolean mDisablePromotion;

    public ShareConfig() {
        if (PatchProxy.applyVoid(this, ShareConfig.class, "1")) {
            return;
        }
        mDisablePromotion = false;
    }
}
