/*
 * Declares two callbacks, each given a non-null QPhoto: one for a photo change, one for a
 * selection.
 */
package app.photolist;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.entity.QPhoto;

public interface PhotoSelectionListener {
    void onPhotoChanged(@NonNull QPhoto qPhoto);

    void onPhotoSelected(@NonNull QPhoto qPhoto);
}
