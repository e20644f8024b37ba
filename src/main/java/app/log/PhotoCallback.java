package app.log;

import com.velbeno.gifshow.entity.QPhoto;

import nullness.NonNullable;

public interface PhotoCallback {
    /**
     * The photo is annotated non-null; do not pass null.
     */
    void onPhoto(@NonNullable QPhoto photo);
}
