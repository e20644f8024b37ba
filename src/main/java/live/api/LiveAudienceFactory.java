/*
 * Plugin contract for a live-stream audience implementation: it says whether a LiveStreamModel can
 * be entered, builds an optional card item for a feed, builds the audience presenter from the host
 * fragment, its views, session, parameters and context, and reports its live type and readiness.
 */
package live.api;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.android.live.model.LiveStreamModel;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.feature.api.live.base.model.LiveAudienceParam;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.autoplay.live.AutoPlayLiveHelper;

import kotlin.Unit;

import audience.AudienceContext;
import audience.AudiencePresenter;

import live.connection.LiveSession;

import plugin.Plugin;

import io.reactivex.subjects.Subject;

import card.LiveCardItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveAudienceFactory extends Plugin {
    boolean canEnter(@NotNull LiveStreamModel liveStreamModel);

    /**
     * The result is annotated nullable, so callers must check it before use; the first argument
     * may also be null.
     */
    @Nullable
    LiveCardItem createLiveCard(@Nullable Object obj, @NotNull LiveStreamFeed liveStreamFeed);

    @NotNull
    AudiencePresenter createPresenter(@NotNull BaseFragment baseFragment, @NotNull ViewGroup viewGroup, @NotNull FrameLayout frameLayout, @NotNull LiveSession liveSession, @NotNull LiveAudienceParam liveAudienceParam, @NotNull AutoPlayLiveHelper autoPlayLiveHelper, @NotNull AudienceContext audienceContext, @NotNull Subject<Boolean> stateSubject, @NotNull Subject<Unit> signalSubject);

    int getLiveType();

    boolean isAudienceReady();
}
