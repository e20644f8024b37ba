/*
 * Starts the shoot flow for a result. Both launch methods take a requestCode and an
 * ActivityResultListener, and differ in sending a Serializable params object or a tag with a
 * fileName.
 */
package app.shoot.entry;

import android.app.Activity;
import android.os.Bundle;

import activityresult.ActivityResultListener;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.base2.PostEntry;

import java.io.Serializable;

public interface ShootLauncher extends PostEntry {

    public void restoreState(Activity activity, Bundle state);

    public void launch(GifshowActivity activity, Serializable params, int requestCode, ActivityResultListener callback);

    public void launchWithTag(GifshowActivity activity, Serializable tag, String fileName, int requestCode, ActivityResultListener callback);

}
