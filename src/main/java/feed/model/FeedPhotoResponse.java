/*
 * Gson-mapped, serializable response holding an llsid string and the list of feed photos read from
 * the "feeds" field.
 */
package feed.model;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.List;

public class FeedPhotoResponse implements Serializable {
    public static final long serialVersionUID = -1869701440900989410L;

    @SerializedName("llsid")
    public String mLlsid;

    @SerializedName("feeds")
    public List<QPhoto> mPhotos;
}
