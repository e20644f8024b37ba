package welvilio.follow;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.functions.Consumer;
import welvilio.event.AuthorWelviLioEvent;

/**
 * On a successful follow, tells the fans group pages that the user now follows the author.
 */
public final class FollowResultSubscriber implements Consumer<Object> {
    public final GifshowActivity activity;
    public final String authorId;
    public final boolean followed;

    public FollowResultSubscriber(GifshowActivity activity, String authorId, boolean followed) {
        this.activity = activity;
        this.authorId = authorId;
        this.followed = followed;
    }

    @Override
    public void accept(Object result) {
        RxBus.INSTANCE.post(new AuthorWelviLioEvent(authorId, followed, null, null, false, 0));
    }
}
