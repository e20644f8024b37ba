package albumlauncher;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import activityresult.ActivityResultApi;
import activityresult.ActivityResultListener;
import album.AlbumConfig;
import album.AlbumParams;
import album.AlbumPreviewParams;
import albumoption.AlbumFilterParams;
import albumstart.AlbumStartOptions;
import app.album.core.AlbumConstants;

/**
 * Starts the album for a result. The album page is the one AlbumConfig names; with none named, the
 * system's content picker stands in for it (videos, images or both, as the params ask). The params'
 * bundle goes along as the intent's extras.
 */
public final class AlbumLauncher {
    private static final AlbumLauncher INSTANCE = new AlbumLauncher();

    private AlbumLauncher() {
    }

    public static AlbumLauncher getInstance() {
        return INSTANCE;
    }

    public Intent buildAlbumIntent(Context context, AlbumStartOptions options) {
        AlbumPreviewParams params = options.albumPreviewParams;
        AlbumConfig config = params.albumArgs;
        Intent intent;
        if (config.getActivityName() != null) {
            intent = new Intent().setClassName(context, config.getActivityName());
        } else {
            AlbumFilterParams filter = params.getFilterParams();
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType(params));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, filter == null || filter.maxCount > 1);
        }
        intent.putExtras(params.getBundle());
        return intent;
    }

    public void startAlbumForResult(GifshowActivity activity, AlbumPreviewParams params, int requestCode,
                                    ActivityResultListener listener) {
        activity.startActivityForCallback(intent(activity, params), requestCode, listener);
    }

    public void startAlbumForResult(ActivityResultApi.Host host, AlbumPreviewParams params, int requestCode,
                                    ActivityResultListener listener) {
        host.startForResult(intent((Context) host, params), requestCode, listener);
    }

    private Intent intent(Context context, AlbumPreviewParams params) {
        return buildAlbumIntent(context, new AlbumStartOptions.Builder().setAlbumPreviewParams(params).build());
    }

    private static String mimeType(AlbumPreviewParams params) {
        AlbumFilterParams filter = params.getFilterParams();
        AlbumParams albumParams = params.getAlbumParams();
        int[] tabs = albumParams == null ? null : albumParams.getTabList();
        if ((filter != null && filter.videoOnly) || Arrays.equals(tabs, AlbumConstants.VIDEO_TYPES)) {
            return "video/*";
        }
        if (Arrays.equals(tabs, AlbumConstants.IMAGE_TYPES)) {
            return "image/*";
        }
        return "*/*";
    }

    /**
     * What a picker or camera result holds: the picked items' links (a camera's thumbnail is saved
     * to a file of the cache folder first).
     */
    public static List<String> readSelection(Context context, Intent data) {
        List<String> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    items.add(uri.toString());
                }
            }
        } else if (data.getData() != null) {
            items.add(data.getData().toString());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Could not write " + file);
                }
                items.add(Uri.fromFile(file).toString());
            } catch (IOException e) {
                file.delete();
                return items;
            }
        }
        return items;
    }
}
