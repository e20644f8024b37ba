package photoinfo;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;

/**
 * Body of the feed photo info call.
 */
public class PhotoInfoResponse implements Serializable {
    @SerializedName("photo")
    public QPhoto mPhoto;
}
