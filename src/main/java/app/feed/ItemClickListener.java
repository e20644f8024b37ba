/*
 * Receives a tapped photo with its feed context and list position.
 */
package app.feed;

import com.velbeno.gifshow.entity.QPhoto;

public interface ItemClickListener {
    void onItemClick(QPhoto photo, PhotoFeedContext feedContext, int position);
}
