/*
 * Plugin contract for profile UI actions on a GifshowActivity: opening, sharing, dismissing and
 * reporting a profile, applying a UserStatus with an ActionCallback, and permission, block and
 * follow checks on a UserProfile. Activity results return through handleResult with the extras
 * bundle and the request code.
 */
package user.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import account.BitmapSupplier;

import androidx.annotation.NonNull;

import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile;
import com.kwai.framework.model.user.UserStatus;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;

import plugin.Plugin;
import pymk.FileManagerDelegateImpl;
import activityresult.ActivityResultListener;

public interface ProfileDialogActions extends Plugin {
    /**
     * Besides the user and profile, takes two unnamed boolean flags and an ActivityResultListener.
     */
    void openProfileDialog(GifshowActivity activity, User user, UserProfile profile, boolean firstFlag, boolean secondFlag, ActivityResultListener listener);

    void shareProfile(@NonNull Context context, UserProfile profile, String source);

    void dismissProfile(GifshowActivity activity);

    void bindProfileListener(GifshowActivity activity, ActionCallback callback);

    /**
     * The extras bundle is annotated non-null, so callers pass an empty Bundle rather than null.
     */
    void handleResult(GifshowActivity activity, @NonNull Bundle extras, int requestCode);

    void applyStatus(GifshowActivity activity, UserStatus status, ActionCallback callback, Object extra);

    /**
     * Takes the same arguments as applyStatus plus one trailing boolean flag.
     */
    void applyStatusWithFlag(GifshowActivity activity, UserStatus status, ActionCallback callback, Object extra, boolean flag);

    boolean checkPermission(UserProfile profile, BitmapSupplier supplier, @NonNull GifshowActivity activity);

    void openUrl(Activity activity, String url, boolean flag, String source);

    boolean isBlocked(UserProfile profile, @NonNull GifshowActivity activity);

    void release();

    void reportUser(@NonNull Context context, UserProfile profile);

    void showDialog(Context context, FileManagerDelegateImpl delegate, int type);

    boolean canFollow(UserProfile profile, @NonNull GifshowActivity activity);

    void registerPresenter(PresenterV2 presenter);

    boolean isEnabled();
}
