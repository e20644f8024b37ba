/*
 * Declares camera-side operations reached as a PostEntry. Queries return RxJava Observables, or a
 * Single, that callers must subscribe to before anything arrives. Upload, save, navigation and
 * setup calls return nothing and hand results, where there are any, to Callback,
 * ActivityResultListener or ResultCallback arguments. The interface itself fixes no order between
 * calls.
 */
package app.shoot.entry;

import android.content.Context;
import android.util.Pair;

import activityresult.ActivityResultListener;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import editor.EditorParams;

import feed.FeedItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.feed3.MaterialItem;

import app.base2.PostEntry;

import resultcallback.ResultCallback;

import upload.Callback;

import java.io.File;
import java.util.List;

public interface CameraApi extends PostEntry {

    public Observable<String> queryToken();

    /**
     * Here page and size are long, while queryTemplateList and queryCategories page with an int
     * cursor instead.
     */
    public Observable<List<FeedItem>> queryFeedList(long page, long size, int source, int pageId, boolean showImg, boolean showText, boolean showOwn, List<String> tags);

    public Observable<List<Object>> queryTemplateList(int cursor, int size, int sceneId);

    /**
     * Returns nothing, so the Callback argument is how an outcome reaches the caller.
     */
    public void startUpload(String token, GifshowActivity activity, File folder, boolean deleteSource, int sourceId, String publishType, String publishGroup, Callback callback);

    public Observable<Boolean> queryPermission();

    /**
     * Returns a Single, so at most one Boolean or an error arrives, unlike the Observable from
     * queryPermission.
     */
    public Single<Boolean> permissionSupplier();

    public Observable<String> queryPath(String path);

    public void saveFile(String path, GifshowActivity activity, File file, String text);

    public void deleteDraft(String path);

    public Observable<Integer> queryCount();

    public Observable<Object> queryBanner(int page);

    public Observable<MaterialItem> queryMaterial(String path, int pos);

    public Observable<List<FeedItem>> queryCategories(int cursor, List<String> tags);

    public void openPage(GifshowActivity activity, int source, ActivityResultListener callback);

    public Observable<Pair<MaterialItem, Integer>> queryMusicInfo(long count);

    public void openEditor(Context context, EditorParams params);

    public Observable<Long> queryTimestamp();

    public boolean isPhotoValid(QPhoto photo);

    public void initCamera(Context context);

    public void onResult(ResultCallback callback);

}
