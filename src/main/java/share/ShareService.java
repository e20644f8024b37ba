package share;

import android.app.Activity;

import com.velbeno.gifshow.entity.QPhoto;

/**
 * Opens the share panel for a photo.
 */
public interface ShareService {

    void sharePhoto(Activity activity, Object source, QPhoto photo, int panelType);
}
