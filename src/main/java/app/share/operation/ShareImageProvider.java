package app.share.operation;

import android.graphics.Bitmap;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.File;

public interface ShareImageProvider {
  /**
   * Each call returns a stream of files or bitmaps for a feed, and both flags are passed straight
   * through.
   */
  hm3.t_2<File> fetchFile(@f0.a_2 BaseFeed baseFeed, @f0.a_2 String path, boolean first, boolean second);

  hm3.t_2<Bitmap> fetchBitmap(@f0.a_2 BaseFeed baseFeed, Bitmap bitmap, boolean first, boolean second);
}
