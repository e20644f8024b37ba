/*
 * Reports an int insert type and a side QPhoto; FeedPhotoListener.getInsertInfo returns it for a
 * FeedCard.
 */
package app.feed6;

import com.velbeno.gifshow.entity.QPhoto;

public interface FeedInsertInfo {
    int getInsertType();

    QPhoto getSidePhoto();
}
