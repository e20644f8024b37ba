/*
 * PostEntry extension for sharing from a GifshowActivity. One method opens a page by Uri and page
 * number, with args and a result callback; the other shows a share dialog for a title, URL and
 * photo id.
 */
package share.dialog;

import android.net.Uri;
import android.os.Bundle;

import app.base2.PostEntry;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import activityresult.ActivityResultListener;

public interface ShareDelegate extends PostEntry {
    void openPage(@NotNull GifshowActivity activity, @Nullable Uri uri, int page, @Nullable Bundle args, @NotNull ActivityResultListener callback);

    void showDialog(@NotNull GifshowActivity activity, @Nullable String title, @Nullable String shareUrl, int photoId, @NotNull Object share, @Nullable Object post);
}
