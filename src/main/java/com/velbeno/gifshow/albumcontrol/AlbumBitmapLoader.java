package com.velbeno.gifshow.albumcontrol;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Loads an album image by its content uri for the caller named by tag; the result is ready when
 * load returns, and get() throws when the image could not be read.
 */
public final class AlbumBitmapLoader {
    public static final AlbumBitmapLoader INSTANCE = new AlbumBitmapLoader();

    public Future<Bitmap> load(String tag, ContentResolver resolver, Uri uri) {
        FutureTask<Bitmap> task = new FutureTask<>(() -> {
            try (InputStream input = resolver.openInputStream(uri)) {
                if (input == null) {
                    throw new IOException(tag + ": no image at " + uri);
                }
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                if (bitmap == null) {
                    throw new IOException(tag + ": not an image at " + uri);
                }
                return bitmap;
            }
        });
        task.run();
        return task;
    }
}
