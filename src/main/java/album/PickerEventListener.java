/*
 * Implements PickerListener with bodies that only forward their arguments to PatchProxy. Without a
 * patch, images are not displayed, and picks, previews and fragment pause and resume are ignored.
 * displayImage is the one method with five arguments. It checks isSupport first and then passes
 * them as an Object array, where the other methods use fixed-arity helpers.
 */
package album;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.imageloader.BitmapCallback;
import app.imageloader.ImageParams;
import app.imageloader.TimedFrame;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.imageloader.CompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickerEventListener implements PickerListener {
    @Override
    public void displayImage(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame, @Nullable BitmapCallback bitmapCallback) {
        // The array is allocated only when isSupport returns true for this class.
        if (PatchProxy.isSupport(PickerEventListener.class)) {
            PatchProxy.applyVoid(new Object[]{imageView, uri, imageParams, timedFrame, bitmapCallback}, this, PickerEventListener.class, "1");
        }
    }

    @Override
    public void onFragmentPaused(@NotNull Fragment fragment) {
        PatchProxy.applyVoidOneRefs(fragment, this, PickerEventListener.class, "4");
    }

    @Override
    public void onFragmentResumed(@NotNull Fragment fragment) {
        PatchProxy.applyVoidOneRefs(fragment, this, PickerEventListener.class, "5");
    }

    @Override
    public void onPreviewOpened(@NotNull Context context, @NotNull Uri uri, @Nullable BitmapCallback bitmapCallback) {
        PatchProxy.applyVoidThreeRefs(context, uri, bitmapCallback, this, PickerEventListener.class, "2");
    }

    @Override
    public void onUriPicked(@NotNull Uri uri) {
        PatchProxy.applyVoidOneRefs(uri, this, PickerEventListener.class, "3");
    }
}
