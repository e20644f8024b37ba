package feedevent;

import com.velbeno.gifshow.util.rx.RxBus;

import feed.model2.FeedLikeCountModel;

/**
 * Hands a feed's changed like count to whoever watches feeds, through the app's bus.
 */
public class FeedEventPublisher {

    public void publish(FeedLikeCountModel model) {
        RxBus.INSTANCE.post(model);
    }
}
