/*
 * Serializable holder for a list of photos and two cursor strings; all three fields are public and
 * start unset.
 */
package corona.state;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;
import java.util.List;

public class SerialPhotoResponse implements Serializable {

    public List<QPhoto> mSerialPhotoList;

    public String mBcursor;

    public String mPcursor;
}
