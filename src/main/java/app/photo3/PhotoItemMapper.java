/*
 * Rx function that takes the first QPhoto out of a PhotoResponse and keeps the requested photo id
 * only for error messages.
 */
package app.photo3;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.response.PhotoResponse;

import app.rx.ThrowingFunction;

import util.CollectionUtils;

public final class PhotoItemMapper implements ThrowingFunction {
    public final String photoId;

    public PhotoItemMapper(String photoId) {
        this.photoId = photoId;
    }

    /**
     * Only item 0 is looked at, and any later items are ignored. An unknown-type item throws
     * IllegalArgumentException naming photoId. An empty item list throws
     * IndexOutOfBoundsException, so an Rx chain using this mapper ends with an error instead of
     * emitting.
     */
    @Override
    public final Object apply(Object o) {
        PhotoResponse response = (PhotoResponse) o;
        if (!CollectionUtils.isEmpty(response.getItems())) {
            QPhoto qPhoto = response.getItems().get(0);
            if (!qPhoto.isUnknownType()) {
                return qPhoto;
            }
            throw new IllegalArgumentException("get a unknown feed: " + this.photoId);
        }
        throw new IndexOutOfBoundsException();
    }
}
