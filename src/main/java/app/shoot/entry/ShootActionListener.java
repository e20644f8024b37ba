/*
 * Lets the shoot flow receive shoot and preview requests for a photo with its ShootOptions, every
 * argument non-null. It also reports through isShooting whether a shot is underway.
 */
package app.shoot.entry;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.PostEntry;

import shoot.ShootOptions;

public interface ShootActionListener extends PostEntry {

    public interface ShootCallback {

        void onFailure();

        void onSuccess();

    }

    void onShoot(@NonNull GifshowActivity activity, @NonNull QPhoto photo, @NonNull ShootOptions options);

    void onPreview(@NonNull GifshowActivity activity, @NonNull QPhoto photo, @NonNull ShootOptions options);

    boolean isShooting();

}
