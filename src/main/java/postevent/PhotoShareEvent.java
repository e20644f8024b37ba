package postevent;

import com.velbeno.gifshow.entity.QPhoto;

/** Posted to share the photo that the profile feed shows now. */
public class PhotoShareEvent {
    public final QPhoto mPhoto;

    public PhotoShareEvent(QPhoto photo) {
        mPhoto = photo;
    }
}
