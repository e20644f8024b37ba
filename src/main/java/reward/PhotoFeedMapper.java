/*
 * Ignores its input and calls FeedApi.fetchPhotoDetail with the captured photo's id and
 * getServerExpTag() value. Each apply therefore asks for the same photo, whatever the upstream
 * value was.
 */
package reward;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

public final class PhotoFeedMapper implements Function {
    public final QPhoto photo;

    @Override
    public final Object apply(Object o) {
        QPhoto qPhoto = this.photo;
        return com.velbeno.gifshow.feed.FeedApi.fetchPhotoDetail(qPhoto.getPhotoId(), qPhoto.getServerExpTag());
    }

    public PhotoFeedMapper(QPhoto qPhoto) {
        this.photo = qPhoto;
    }
}
