/*
 * Passes a FeedPhotoResponse on to the callback only when it holds at least three photos;
 * otherwise the callback gets null.
 */
package app.share.operation;

import com.velbeno.gifshow.entity.QPhoto;

import feed.model.FeedPhotoResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MinPhotoConsumer implements Consumer {
    public final Function1 $callback;

    public MinPhotoConsumer(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Function1 callback = this.$callback;
        FeedPhotoResponse feedPhotoResponse = (FeedPhotoResponse) value;
        List<QPhoto> list = feedPhotoResponse.mPhotos;
        // For example, two photos or a null mPhotos list give null, while three or more pass the
        // whole response.
        callback.invoke((list == null || list.size() < 3) ? null : feedPhotoResponse);
    }
}
