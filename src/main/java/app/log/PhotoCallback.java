/*
 * Single-method callback that is given a non-null QPhoto.
 */
package app.log;

import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;

public interface PhotoCallback {
    void onPhoto(@NonNull QPhoto photo);
}
