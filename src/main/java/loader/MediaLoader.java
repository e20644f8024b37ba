package loader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import albumsdk.AlbumSdkInner;
import io.reactivex.Observable;
import media.LocalMedia;
import model.AssetHolder;

/**
 * Reads the device's photos (type 0) and videos (type 1) from the media store, newest first,
 * optionally only those whose path contains a keyword, and tells its listeners what it loaded.
 */
public class MediaLoader {
    public static final Companion Companion = new Companion();
    public static final int PAGE_SIZE = 500;

    public final int tabType;
    public final String keyword;
    public final AssetHolder.Config config;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public MediaLoader(int tabType, String keyword, AssetHolder.Config config) {
        this.tabType = tabType;
        this.keyword = keyword;
        this.config = config;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public List<LocalMedia> loadItems() {
        return load(0, Integer.MAX_VALUE);
    }

    public List<LocalMedia> load(int offset, int limit) {
        List<LocalMedia> items = new ArrayList<>();
        ContentResolver resolver = AlbumSdkInner.INSTANCE.getAppContext().getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_data", "_size", "width", "height", "orientation", "duration", "media_type", "date_modified"};
        String selection = "media_type IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        if (keyword != null && keyword.length() > 0 && !"tab_all".equals(keyword)) {
            selection += " AND _data LIKE ?";
            args = new String[] {args[0], args[1], "%" + keyword + "%"};
        }
        Cursor cursor = resolver.query(uri, projection, selection, args, "date_modified DESC");
        if (cursor == null) {
            return items;
        }
        try {
            if (offset > 0 && !cursor.moveToPosition(offset - 1)) {
                return items;
            }
            while (items.size() < limit && cursor.moveToNext()) {
                boolean video = cursor.getInt(6) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                LocalMedia media = new LocalMedia(cursor.getString(0), video ? 1 : 0);
                media.size = cursor.getLong(1);
                media.mWidth = cursor.getInt(2);
                media.mHeight = cursor.getInt(3);
                media.orientation = cursor.getInt(4);
                media.duration = cursor.getLong(5);
                media.modified = cursor.getLong(7);
                items.add(media);
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /**
     * Loads page after page from offset, each of pageSize items, and emits each page after the
     * listeners have seen it.
     */
    public Observable<List<LocalMedia>> loadAll(int offset, int pageSize) {
        return Observable.create(emitter -> {
            int next = offset;
            while (!emitter.isDisposed()) {
                List<LocalMedia> page = load(next, pageSize);
                for (Listener listener : listeners) {
                    listener.onItemsLoaded(page);
                }
                emitter.onNext(page);
                if (page.size() < pageSize) {
                    break;
                }
                next += page.size();
            }
            emitter.onComplete();
        });
    }

    public interface Listener {
        void onItemsLoaded(List<LocalMedia> items);
    }

    public static final class Companion {
        /**
         * loadAll with Kotlin's default arguments: bit 1 of mask unsets offset, bit 2 pageSize.
         */
        public Observable<List<LocalMedia>> loadAll(MediaLoader loader, int offset, int pageSize, Object unused, int mask, Object marker) {
            if ((mask & 1) != 0) {
                offset = 0;
            }
            if ((mask & 2) != 0) {
                pageSize = PAGE_SIZE;
            }
            return loader.loadAll(offset, pageSize);
        }
    }
}
