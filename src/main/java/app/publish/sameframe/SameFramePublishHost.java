/*
 * Contract for same-frame publishing: it tells whether an activity can be handled and opens the
 * editor for a photo with shoot options. It also exposes trackExit and builds the launch Intent
 * from SameFramePublishParams.
 */
package app.publish.sameframe;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;

import shoot.ShootOptions;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.PostEntry;

public interface SameFramePublishHost extends PostEntry {

    boolean canHandle(Activity activity);

    void openEditor(@NonNull GifshowActivity activity, @NonNull QPhoto qPhoto, @NonNull ShootOptions shootOptions);

    void trackExit();

    Intent createIntent(@NonNull Activity activity, @NonNull SameFramePublishParams params);
}
