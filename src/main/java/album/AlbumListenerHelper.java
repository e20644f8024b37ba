/*
 * Static helpers that give AlbumViewListener events a default behaviour, each taking the listener
 * as its first argument. finishWithResult hands the chosen items back to the Activity,
 * onFirstDataRenderFinish writes a debug log, and shouldInterceptBack answers false. The remaining
 * methods have empty bodies.
 */
package album;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.utility.Log;

import java.io.Serializable;
import java.util.List;

import media.AlbumData;
import media.MediaItem;

public final class AlbumListenerHelper {

    public static void onFirstDataRenderFinish(AlbumViewListener listener) {
        Log.d("IMainEventListener", "onFirstDataRenderFinish");
    }

    /**
     * Does nothing when activity is null. Otherwise the list is cast to Serializable and put into
     * a new Intent under "album_data_list". The result is then set to RESULT_OK and the Activity
     * finishes. A list type that is not Serializable fails the cast; ArrayList passes it.
     */
    public static void finishWithResult(@NonNull AlbumViewListener listener, List items, Activity activity) {

        if (activity != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("album_data_list", (Serializable) items);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    public static void onSelectionChanged(AlbumViewListener listener, boolean selected) {}

    public static void onItemClick(AlbumViewListener listener, AlbumData item) {
    }

    public static boolean shouldInterceptBack(AlbumViewListener listener) {
        return false;
    }

    public static void onConfirmSelection(AlbumViewListener listener, List items, boolean isSuccessful, String s, String type, String extra) {
    }

    @Deprecated
    public static void onPreviewItem(AlbumViewListener listener, MediaItem item, String s) {
    }

    public static void onPageLoaded(AlbumViewListener listener) {
    }

    public static void onTabSwitch(AlbumViewListener listener, boolean tabIndex) {
    }

    public static void onScrollStateChange(AlbumViewListener listener, boolean state, boolean previousState) {
    }

    public static void onLoadingVisibilityChange(AlbumViewListener listener, boolean visible) {
    }
}
