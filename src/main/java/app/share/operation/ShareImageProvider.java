/*
 * Asynchronous source of share images: one method emits a File for a feed and a path, the other a
 * Bitmap for a feed and a bitmap, each taking two boolean flags.
 */
package app.share.operation;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import android.graphics.Bitmap;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.File;

public interface ShareImageProvider {
  Observable<File> fetchFile(@NonNull BaseFeed baseFeed, @NonNull String path, boolean first, boolean second);

  Observable<Bitmap> fetchBitmap(@NonNull BaseFeed baseFeed, Bitmap bitmap, boolean first, boolean second);
}
