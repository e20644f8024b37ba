/*
 * Contract for music actions launched from the picker. It covers building the intent to open a
 * music item, reporting a selection with its result bundle, sharing, clipping, previewing,
 * confirming a draft and binding a photo's music to shooting options. It also inherits
 * RecordConfig.
 */
package music.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.music.Music;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import recording.RecordConfig;

import activityresult.ActivityResultListener;

import shoot.ShootOptions;

public interface MusicActionCallback extends RecordConfig {
    Intent createMusicIntent(Activity activity, Music music, int requestCode);

    void onMusicSelectedWithResult(GifshowActivity activity, Music music, boolean fromSearch, Bundle bundle);

    void onMusicShare(Activity activity, Music music);

    void onMusicClip(Activity activity, Music music, int songId, int fromPage);

    void onMusicPreview(GifshowActivity activity, Music music, Bundle bundle);

    /**
     * The caller hands over separate cancel and confirm Runnables together with the draft and two
     * flags for the record and AI entries.
     */
    void showConfirmDialog(@NonNull GifshowActivity gifshowActivity, ActivityResultListener activityResultListener, Runnable cancelRunnable, Runnable confirmRunnable, MusicDraft draft, boolean showRecordEntry, boolean aiEntranceVisible);

    void onPhotoMusicBind(@NonNull GifshowActivity splashActivity, @NonNull QPhoto photoDetail, @NonNull ShootOptions shootOptions);
}
