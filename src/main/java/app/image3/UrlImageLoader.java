/*
 * Implements the share panel's ImageLoader with plain URL streams and a file cache in the app's
 * files directory. cacheUri names a cache file from the hashes of the image key and the first URL,
 * and reuses that file if it decodes to an image. Otherwise it deletes related cached files
 * through CachePrefixFilter, downloads the URL again, and returns the file Uri. decodeBitmap reads
 * the first URL straight into a Bitmap without using the cache.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import share.model.ImageModel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.io.ByteStreamsKt;

import share.panel.ImageLoader;
import share.panel.ShareSdk;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

public final class UrlImageLoader implements ImageLoader {
    @Override
    @Nullable
    public Uri cacheUri(@NotNull ImageModel image) {
        Object result = PatchProxy.applyOneRefs(image, this, UrlImageLoader.class, "2");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        String url = ArraysKt.firstOrNull(image.imageUrls);
        if (url == null) {
            return null;
        }
        // The file name is the key's hashCode, a dash, then the URL's hashCode; for example, key
        // hash 12345 and URL hash -678 give "12345--678", and with no key it is just "-678".
        int urlHash = url.hashCode();
        String keyHash = image.key;
        String prefixKey = "";
        if (keyHash != null) {
            prefixKey = String.valueOf(keyHash.hashCode()) + "-";
        }
        File localFile = new File(ShareSdk.INSTANCE.getAppContext().getFilesDir(), prefixKey + urlHash);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.Options options2 = options;

        if (!localFile.exists()) {
            // A missing file skips decoding and forces outHeight to -1, which leads straight to a
            // download.
            options2 = null;
        }
        int outHeight;
        if (options2 != null) {
            // inJustDecodeBounds reads only the image header, so no pixels are allocated, and
            // outHeight is positive only for a decodable image.
            BitmapFactory.decodeFile(localFile.getAbsolutePath(), options2);
            outHeight = options2.outHeight;
        } else {
            outHeight = -1;
        }
        if (outHeight > 0) {
            return Uri.fromFile(localFile);
        }
        // A missing or undecodable cache file is replaced by a fresh download
        if (outHeight <= 0) {
            File parentFile = localFile.getParentFile();
            if (parentFile != null) {
                // Clears every cached file for the same key, including files from earlier URLs, or
                // only the exact URL-hash file when there is no key, before the new download is
                // written.
                File[] files = parentFile.listFiles(new UrlImageLoader.CachePrefixFilter(prefixKey, urlHash));
                if (files != null) {
                    int length = files.length;
                    int i = 0;
                    while (i < length) {
                        File cacheFile = files[i];
                        i++;
                        cacheFile.delete();
                    }
                }
            }
            // The download runs on the calling thread and holds the whole body in memory before
            // writing it to the cache file.
            try (InputStream input = new URL(url).openStream()) {
                byte[] bytes = ByteStreamsKt.readBytes(input);
                try (FileOutputStream output = new FileOutputStream(localFile)) {
                    output.write(bytes);
                }
                return Uri.fromFile(localFile);
            } catch (IOException exception) {
                // download or write failed; nothing is cached
            }
        }
        return null;
    }

    @Override
    @Nullable
    public Bitmap decodeBitmap(@NotNull ImageModel image) {
        Object result = PatchProxy.applyOneRefs(image, this, UrlImageLoader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        String[] urls = image.imageUrls;
        Object proxyResult = PatchProxy.applyOneRefs(urls, this, UrlImageLoader.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Bitmap) proxyResult;
        }
        // Only the first URL is used, and BitmapFactory.decodeStream returns null when the bytes
        // are not a decodable image.
        if (urls != null && urls.length != 0) {
            try (InputStream input = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(input);
            } catch (IOException exception) {
                return null;
            }
        }
        return null;
    }

    /**
     * Matches cached files of the same image key, or of the same URL hash when there is no key.
     */
    public static final class CachePrefixFilter implements FilenameFilter {
        /**
         * Either empty or a key hash ending in "-", as built by cacheUri.
         */
        public final String prefix;
        public final int urlHash;

        @Override
        public final boolean accept(File dir, String name) {
            Object result = PatchProxy.applyTwoRefs(dir, name, this, CachePrefixFilter.class, "1");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // With an empty prefix, which means no image key, the filter matches only the file
            // named by the URL hash.
            if (this.prefix.length() == 0) {
                return String.valueOf(this.urlHash).equals(name);
            }
            String filterPrefix = this.prefix.length() == 0 ? String.valueOf(this.urlHash) : this.prefix;
            // The dash in the prefix keeps "12345-" from matching a file such as "123456-9", while
            // "12345--678" and "12345-910" both match.
            return name != null ? StringsKt.startsWith(name, filterPrefix, false) : false;
        }

        public CachePrefixFilter(String prefix, int urlHash) {
            this.prefix = prefix;
            this.urlHash = urlHash;
        }
    }
}
