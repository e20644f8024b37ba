/*
 * Accepts file names that start with the feed's id and end in ".jpg", case-sensitively; the
 * directory argument is ignored.
 */
package photo.download.log2;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.File;
import java.io.FilenameFilter;

public final class FeedJpgFilter
  implements FilenameFilter {
  public final BaseFeed feed;

  @Override
  public final boolean accept(File dir, String fileName) {
	return (fileName.startsWith(feed.getId()) && fileName.endsWith(".jpg"));
  }
  public FeedJpgFilter(BaseFeed object) {
	this.feed = object;
  }
}
