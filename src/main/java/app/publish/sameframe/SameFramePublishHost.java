package app.publish.sameframe;

import android.app.Activity;
import android.content.Intent;

import app.shoot.ShootOptions;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.base2.PostEntry;

public interface SameFramePublishHost extends PostEntry {

    boolean canHandle(Activity activity);

    void openEditor(@f0.a_2 GifshowActivity activity, @f0.a_2 QPhoto qPhoto, @f0.a_2 ShootOptions shootOptions);

    void trackExit();

    /**
     * Returns an Intent built from the activity and the same-frame publish params.
     */
    Intent createIntent(@f0.a_2 Activity activity, @f0.a_2 SameFramePublishParams params);
}
