/*
 * Host contract for an avatar posting flow, built on KrnDynamicHostView. Implementations report a
 * posted status, start an upload whose outcome arrives as an Observable of Boolean, compute an
 * avatar's on-screen Rect relative to a view, open an editor, expose a Loader, and show dialogs
 * and prompts inside a GifshowActivity. AvatarDisposable gives callers a single dispose hook for
 * releasing something they hold.
 */
package app.jalbelia;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.kwai.feature.post.api.liveavatar.LiveAvatarPostedStatus;
import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import java.util.HashMap;

import app.playback.Loader;

import krn.KrnDynamicHostView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import activityresult.ActivityResultListener;

public interface JalbeLiaPostHost extends KrnDynamicHostView {

    public interface AvatarDisposable {
        void dispose();
    }

    void reportPostedStatus(int i, @NotNull LiveAvatarPostedStatus jalbeLiaPostedStatus);

    /**
     * The HashMap carries string key-value parameters alongside the string argument; the Boolean
     * result is delivered through the returned Observable.
     */
    @NotNull
    Observable<Boolean> requestAvatarUpload(@NotNull Context context, @NotNull String str, @NotNull HashMap<String, String> hashMap);

    @NotNull
    Rect getAvatarBounds(@NotNull GifshowActivity gifshowActivity, @NotNull View view);

    void openAvatarEditor(@NotNull GifshowActivity gifshowActivity, @NotNull HashMap<String, String> hashMap, boolean flag);

    @NotNull
    Loader<?, ?> getAvatarPresenter();

    void showAvatarDialog(@NotNull GifshowActivity gifshowActivity, @NotNull String str, int i, @Nullable String text);

    /**
     * The listener is nullable, so an implementation must cope with a prompt shown without any
     * result callback.
     */
    void showAvatarPrompt(@NotNull GifshowActivity gifshowActivity, boolean flag, @Nullable ActivityResultListener activityResultListener);
}
