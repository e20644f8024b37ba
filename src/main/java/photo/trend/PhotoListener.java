/*
 * Callback interface receiving a QPhoto together with an event string.
 */
package photo.trend;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoListener {
    void onPhotoAction(QPhoto photo, String event);

}
