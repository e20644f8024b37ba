/*
 * Callbacks the album picker uses to display an image into a CompatImageView, open a preview,
 * report a picked URI and follow fragment pause and resume. ImageParams, TimedFrame and
 * BitmapCallback are nullable, so implementations must accept null for each.
 */
package album;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.imageloader.BitmapCallback;
import app.imageloader.ImageParams;
import app.imageloader.TimedFrame;

import com.velbeno.gifshow.album.imageloader.CompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PickerListener {
    void displayImage(@NotNull CompatImageView compatImageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame, @Nullable BitmapCallback bitmapCallback);

    void onFragmentPaused(@NotNull Fragment fragment);

    void onFragmentResumed(@NotNull Fragment fragment);

    void onPreviewOpened(@NotNull Context context, @NotNull Uri uri, @Nullable BitmapCallback bitmapCallback);

    void onUriPicked(@NotNull Uri uri);

}
