/*
 * Queries and callbacks keyed by FeedCard, covering insertion and its FeedInsertInfo, expanded and
 * visible state, showing, removal and string-named actions, plus a hook that receives a loaded
 * list of QPhoto.
 */
package app.feed6;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

public interface FeedPhotoListener {
    boolean canInsertCard(FeedCard feedCard);

    FeedInsertInfo getInsertInfo(FeedCard feedCard);

    boolean isCardExpanded(FeedCard feedCard);

    void onCardExpandChanged(FeedCard feedCard, boolean flag);

    boolean isCardVisible(FeedCard feedCard);

    void onCardShown(FeedCard feedCard);

    boolean isCardRemovable(FeedCard feedCard);

    void onCardAction(FeedCard feedCard, String what);

    void onCardRemoved(FeedCard feedCard);

    void onPhotosLoaded(List<QPhoto> value);
}
