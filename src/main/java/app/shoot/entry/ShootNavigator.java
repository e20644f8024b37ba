/*
 * Builds Intents for record, edit and album screens, and opens music, publish, post, permission
 * and video editor pages. The three check methods emit a Boolean through an Observable, so the
 * caller must subscribe before acting on the answer.
 */
package app.shoot.entry;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.android.model.music.MusicType;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.velbeno.gifshow.activity.GifshowActivity;

import edit.EditMediaItem;

import io.reactivex.Observable;

import media.MediaItem;

import app.base2.PostEntry;

import publishcheck.PublishCheckParams;

import java.util.List;

public interface ShootNavigator extends PostEntry {

    /**
     * In this interface only openPostPage takes it, to hand an Intent back to the caller.
     */
    public interface IntentCallback {

        public void onIntent(Intent intent);
    }

    public Intent buildRecordIntent(Activity activity);

    /**
     * Several booleans and strings sit side by side here, so swapped arguments still compile; keep
     * the order exact.
     */
    public Intent buildEditIntent(Activity activity, int type, boolean fromCamera, boolean isVideo, boolean deleteSource, List<EditMediaItem> list, String text, String mark, String data, boolean bool);

    public Intent buildAlbumIntent(Activity activity);

    public void openMusic(Activity activity, String coverPath, String tag, MusicType musicType);

    public void openPublish(FragmentActivity activity, List<MediaItem> list, boolean fromCamera, String sourceType, String mark, String shareUrl, Boolean bool, boolean deleteSource);

    /**
     * Takes the same arguments as openPublish plus isVideo and an IntentCallback. Both take a
     * boxed Boolean, which may be null, next to primitive flags.
     */
    public void openPostPage(FragmentActivity activity, List<MediaItem> list, boolean fromCamera, String sourceType, String mark, String shareUrl, Boolean bool, boolean deleteSource, boolean isVideo, IntentCallback callback);

    public Observable<Boolean> checkFiles(GifshowActivity activity, List<String> imagePaths, int type);

    public Observable<Boolean> checkAlbum(GifshowActivity activity, String musicPath, int type);

    public Observable<Boolean> checkPublish(GifshowActivity activity, List<MediaItem> list, boolean showTip, PublishCheckParams params);

    public void openPermissionDialog(Activity activity, String content, Runnable callback);

    public void openVideoEditor(Activity activity, String videoPath, String musicPath, VideoContext context, boolean isVideo);
}
