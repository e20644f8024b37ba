/*
 * Service2 contract for a feed page with enter, refresh and close hooks, key checks on a key code
 * and optional input text, and message display; tryHandle also needs a GifshowActivity and takes
 * an optional scene.
 */
package app.home2;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface FeedPageHandler extends Service2 {
    void onRefresh();

    boolean canHandleKey(@NotNull Activity activity, int keyCode, @Nullable String inputText);

    void showNotice(@NotNull Activity activity, @Nullable String msg);

    boolean tryHandle(@NotNull GifshowActivity activity, int keyCode, @Nullable String inputText, @Nullable String scene);

    void onEnter(@Nullable Activity activity);

    void showTip(@NotNull Activity activity, @Nullable String msg);

    void onClose();
}
