/*
 * Service2 contract for page callbacks tied to an activity: one method builds a Uri from a Bundle
 * of arguments, and the others report a boolean for visibility, transitions, resume, pause, focus
 * and active state, or a string tag.
 */
package app.pagecallback;

import android.net.Uri;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;

import androidx.annotation.NonNull;
import plugin3.Service2;

public interface PageEventListener extends Service2 {

    Uri buildPageUri(@NonNull Bundle args);

    void onPageVisibilityChanged(@NonNull GifshowActivity activity, boolean visible);

    void onPageTransition(@NonNull GifshowActivity activity, boolean isCurrent, boolean transatable);

    void onPageResumed(@NonNull GifshowActivity activity, boolean resumed);

    void onPagePaused(@NonNull GifshowActivity activity, boolean paused);

    void onPageFocusChanged(@NonNull GifshowActivity activity, boolean hasFocus);

    void onPageTagged(@NonNull GifshowActivity activity, String tag);

    void onPageStateChanged(@NonNull GifshowActivity activity, boolean active);
}
