/*
 * Entry model that adds a list of CDN URLs for an image.
 */
package entry;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class ImageEntryModel extends EntryModel {
  public List<CDNUrl> cdnUrls;
}
