package likestate;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Posted when a photo's like state settled, after the server answered or a like was rolled back.
 */
public class PhotoLikeStateEvent {
    public final QPhoto photo;

    public PhotoLikeStateEvent(QPhoto photo) {
        this.photo = photo;
    }
}
