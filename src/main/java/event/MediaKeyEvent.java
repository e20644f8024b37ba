package event;

import android.view.KeyEvent;

/**
 * A media button press that the media session received, posted on RxBus.
 */
public class MediaKeyEvent {
    public final KeyEvent keyEvent;

    public MediaKeyEvent(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }
}
