/*
 * Decides, from a first-page flag and the loaded photos, whether to accept a load result.
 */
package app.list;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface FeedLoadResultFilter {
    boolean accept(boolean firstPage, List<QPhoto> res);
}
