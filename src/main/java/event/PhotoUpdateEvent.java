package event;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Posted on the RxBus when a photo was refreshed with the server's copy.
 */
public class PhotoUpdateEvent {
    public final QPhoto photo;

    public PhotoUpdateEvent(QPhoto photo) {
        this.photo = photo;
    }
}
