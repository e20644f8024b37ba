/*
 * Reacts to the outcome of one like request, holding the liker, the photo metadata, the intended
 * liked value and the activity. On success it writes the liked value into the metadata and
 * publishes a feed like-count model tagged with the activity's page name. On failure it writes the
 * opposite value back, shows a toast for error code 212 and posts a PhotoLikeStateEvent. A true
 * guard result records a rating action for photos that are not live streams and posts the same
 * event. Each callback first lets PatchProxy take over, and returns early when it does.
 */
package photolike;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import feedevent.FeedEventPublisher;
import feed.model2.FeedLikeCountModel;
import likestate.PhotoLikeStateEvent;
import app.rating.RatingActionTracker;
import plugin3.ServiceLocator;
import toast.ToastUtils;

public class LikeActionListener implements PhotoLiker.LikeListener {
    public final GifshowActivity activity;
    public final PhotoLiker liker;
    public final PhotoMeta meta;
    public final boolean liked;

    @Override
    public void onLikeSuccess() {
        if (PatchProxy.applyVoid(this, LikeActionListener.class, "3")) {
            return;
        }
        // updateLikeState does nothing when meta already has this value, so counts are not raised
        // twice.
        this.liker.updateLikeState(this.meta, this.liked);
        GifshowActivity gifshowActivity = this.activity;
        String pageName = gifshowActivity.getPageName(gifshowActivity.getWindow().getDecorView());
        ((FeedEventPublisher) ServiceLocator.get(1831489501)).publish(new FeedLikeCountModel(this.liker.photo.mEntity, pageName));
    }

    @Override
    public void onLikeFailed(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, LikeActionListener.class, "2")) {
            return;
        }
        // Roll back the optimistic like state
        this.liker.updateLikeState(this.meta, !this.liked);
        // From here on this is PhotoLiker's failure handling inlined; a PatchProxy hit on its
        // patch "12" skips both the toast and the event.
        PhotoLiker photoLiker = this.liker;
        boolean likedValue = this.liked;
        Objects.requireNonNull(photoLiker);
        if (PatchProxy.applyVoidObjectBoolean(PhotoLiker.class, "12", photoLiker, throwable, likedValue)) {
            return;
        }
        // Only a KwaiException with error code 212 gets a toast; other errors just post the event.
        if ((throwable instanceof KwaiException) && ((KwaiException) throwable).mErrorCode == 212) {
            ToastUtils.show(2131821824, 2131762472);
        }
        EventBus.getDefault().post(new PhotoLikeStateEvent(photoLiker.photo));
    }

    @Override
    public void onGuardResult(boolean guardResult) {
        // A false guard result ends here, with no rating action and no event.
        if (PatchProxy.applyVoidBoolean(LikeActionListener.class, "1", this, guardResult) || !guardResult) {
            return;
        }
        PhotoLiker photoLiker = this.liker;
        boolean likedValue = this.liked;
        Objects.requireNonNull(photoLiker);
        if (PatchProxy.applyVoidBoolean(PhotoLiker.class, "11", photoLiker, likedValue)) {
            return;
        }
        if (!photoLiker.photo.isLiveStream()) {
            ((RatingActionTracker) ServiceLocator.get(987507263)).recordAction(1);
        }
        EventBus.getDefault().post(new PhotoLikeStateEvent(photoLiker.photo));
    }

    public LikeActionListener(PhotoLiker photoLiker, boolean liked, PhotoMeta photoMeta, GifshowActivity gifshowActivity) {
        this.liker = photoLiker;
        this.liked = liked;
        this.meta = photoMeta;
        this.activity = gifshowActivity;
    }
}
