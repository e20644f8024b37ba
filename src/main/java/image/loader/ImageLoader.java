/*
 * Image loading facade over the Fresco types it exposes. The from methods start a request from a
 * URL, a file, a content URI or a resource id, and return a DraweeBinder that attaches the request
 * to a view. The other methods return Fresco DataSource handles for prefetching, for cache
 * eviction by URI or by key, and for fetching encoded bytes or decoded images.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import java.io.File;

import androidx.annotation.NonNull;
import com.facebook.datasource.DataSource;

public interface ImageLoader {
    DraweeBinder fromUrl(@NonNull String url);

    DraweeBinder fromFile(@NonNull File file);

    DraweeBinder fromContentUri(@NonNull Uri uri);

    DraweeBinder fromResource(int resId);

    Context getContext();

    DataSource<Void> prefetch(Uri uri);

    DataSource<Void> evict(Uri uri);

    DataSource<Void> evictString(String key);

    DataSource<Void> evictByKey(String key);

    DataSource<CloseableReference<PooledByteBuffer>> fetchEncodedImage(Uri uri);

    DataSource<CloseableReference<PooledByteBuffer>> fetchEncodedImageByKey(String key);

    DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(Uri uri);
}
