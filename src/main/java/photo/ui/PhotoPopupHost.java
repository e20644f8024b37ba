/*
 * Declares a plugin service for photo popups: checking whether an activity can show one, creating
 * a photo's fragment, showing a popup over an interactive area and logging events.
 */
package photo.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

import plugin3.Service2;

import bridge.InteractiveArea;

public interface PhotoPopupHost extends Service2 {

    boolean canShowPopup(Activity activity);

    Fragment createFragment(@NonNull QPhoto photo);

    void showPopup(@NonNull Activity activity, @NonNull InteractiveArea interactiveArea, PopupInterface.OnVisibilityListener callback);

    void logEvent(@NonNull QPhoto photo, String tag, String label, int index);
}
