/*
 * Activity result listener built when a like is tried while logged out; it captures the liker, the
 * activity, the liked flag, the tag and the time. When the login screen returns, it calls
 * PhotoLiker.like again with those same values, but only if the current user is now logged in. The
 * request code, the result code and the intent are ignored.
 */
package photolike;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

import activityresult.ActivityResultListener;

// Retries the like once the login flow returns with a logged-in user.
public final class LoginLikeCallback implements ActivityResultListener {
    public final PhotoLiker liker;
    public final GifshowActivity activity;
    public final boolean liked;
    public final String pendingTag;
    public final long pendingTime;

    @Override
    public final void onActivityResult(int request, int result, Intent data) {
        PhotoLiker photoLiker = this.liker;
        GifshowActivity gifshowActivity = this.activity;
        boolean likedValue = this.liked;
        String tag = this.pendingTag;
        long time = this.pendingTime;
        Objects.requireNonNull(photoLiker);
        if (QCurrentUser.me().isLogined()) {
            photoLiker.like(gifshowActivity, likedValue, tag, time);
        }
    }

    public LoginLikeCallback(PhotoLiker liker, GifshowActivity activity, boolean liked, String tag, long time) {
        this.liker = liker;
        this.activity = activity;
        this.liked = liked;
        this.pendingTag = tag;
        this.pendingTime = time;
    }
}
