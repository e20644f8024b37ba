/*
 * Fills a stat event with pause, comment, fullscreen and on-hook durations for one photo, plus its
 * search session data. fill first runs calcOtherPauseStat, which turns the provider's
 * time-interval sets into the long duration fields, then copies those fields and other provider
 * values onto the event. The provider is shared state: it supplies every interval set used, and
 * fill may cache search params into it. For photos that are neither video nor KTV songs, only the
 * pause and comment stay fields are recomputed.
 */
package app.garvetix;

import log.TimeIntervalSet;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import livefeed.LiveQualityConfig;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import util.text2.StringUtils;

public final class PauseStatFiller implements statapi.GarveTixFiller {
    public final QPhoto photo;
    public final PhotoDetailLoggerFieldProvider provider;
    /**
     * The duration fields are written only by calcOtherPauseStat and read by fill. They start at 0
     * and keep any earlier value when a branch skips them.
     */
    public long commentPauseDuration;
    public long otherPauseDuration;
    public long commentStayDuration;
    public long commentMaximizeDuration;
    public long hiddenCommentStayDuration;
    public long fullscreenDuration;
    public long onHookDuration;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PauseStatFiller(@NotNull QPhoto photo, @NotNull PhotoDetailLoggerFieldProvider provider) {
        NullChecks.checkNotNullParameter(photo, "photo");
        NullChecks.checkNotNullParameter(provider, "provider");
        this.photo = photo;
        this.provider = provider;
    }

    @Override
    public void fill(@NotNull ClientStat.GarveTixEvent garveTixEvent) {
        String q;
        // When PatchProxy takes the call it returns true, and fill returns at once, leaving the
        // event untouched.
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, PauseStatFiller.class, "1")) {
            return;
        }
        NullChecks.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        // This must run before the copies below, or the event would get the durations from an
        // earlier call, or zeros.
        calcOtherPauseStat();
        LiveQualityConfig paramsBuilder = this.provider.getSearchParams();
        // Search params are built from the photo entity only when the provider has none, then
        // cached in the provider so later calls reuse them.
        if (paramsBuilder == null) {
            paramsBuilder = LiveQualityConfig.getSearchParams(this.photo.mEntity);
            this.provider.setSearchParams(paramsBuilder);
        }
        // The search params' session id is preferred. If it is null or empty, the photo's own id
        // is used instead, with null turned into an empty string.
        if (StringUtils.isEmpty(paramsBuilder != null ? paramsBuilder.mSearchSessionId : null)) {
            q = StringUtils.emptyIfNull(this.photo.getSearchSessionId());
        } else {
            q = paramsBuilder != null ? paramsBuilder.mSearchSessionId : null;
        }
        garveTixEvent.searchSessionId = q;
        // This reads back from the provider, so a null result from the entity lookup leaves
        // photoSearchParams unset.
        LiveQualityConfig searchParams = this.provider.getSearchParams();
        if (searchParams != null) {
            garveTixEvent.photoSearchParams = searchParams.toLoggerString();
        }
        garveTixEvent.commentPauseDuration = this.commentPauseDuration;
        garveTixEvent.otherPauseDuration = this.otherPauseDuration;
        garveTixEvent.commentStayDuration = this.commentStayDuration;
        garveTixEvent.commentMaximizeDuration = this.commentMaximizeDuration;
        garveTixEvent.hiddenCommentStayDuration = this.hiddenCommentStayDuration;
        garveTixEvent.hiddenCommentCnt = this.provider.getHiddenCommentCnt();
        // This is derived from values already on the event: for example, a playedDuration of 10000
        // and a followPlayedDuration of 3000 give 7000.
        garveTixEvent.detailPlayedDuration = garveTixEvent.playedDuration - garveTixEvent.followPlayedDuration;
        garveTixEvent.fullscreenDuration = this.fullscreenDuration;
        garveTixEvent.fullscreenStayCount = this.provider.getEnterLandScapeCount();
        garveTixEvent.gradeLevel = StringUtils.emptyIfNull(this.provider.getWolverinePerformanceLevel());
        garveTixEvent.onHookDuration = this.onHookDuration;
    }

    private final void calcOtherPauseStat() {
        TimeIntervalSet afkIntersection;
        if (PatchProxy.applyVoid(this, PauseStatFiller.class, "2")) {
            return;
        }
        // Comment pause is the time the player was scrolled out of sight, minus any part of it
        // spent in the background or in the profile fragment.
        TimeIntervalSet playerOutOfSightByScrollTSS = this.provider.getPlayerOutOfSightByScrollTTS();
        TimeIntervalSet pauseTss = TimeIntervalSet.union(this.provider.getPageBackgroundTTS(), this.provider.getEnterProfileFragmentTTS());
        TimeIntervalSet calcDifference = TimeIntervalSet.difference(playerOutOfSightByScrollTSS, pauseTss);
        this.commentPauseDuration = calcDifference.getDuration();
        this.commentStayDuration = this.provider.getCommentStayTTS().getDuration();
        this.hiddenCommentStayDuration = this.provider.getHiddenCommentStayTTS().getDuration();
        new TimeIntervalSet();
        new TimeIntervalSet();
        // Only video and KTV photos get the playback-based measures. Other photos count all
        // background time as other pause and keep their earlier maximize, fullscreen and on-hook
        // values.
        if (this.photo.isVideoType() || this.photo.isKtvSong()) {
            this.commentMaximizeDuration = this.provider.getCommentMaximizeTTS().getDuration();
            // Player pause time already counted as comment pause is removed here, so the two pause
            // fields never count the same interval.
            this.otherPauseDuration = TimeIntervalSet.difference(this.provider.getPlayerPauseTSS(), calcDifference).getDuration();
            // Fullscreen time counts only the landscape time during which the player was actually
            // playing.
            TimeIntervalSet calcIntersection = TimeIntervalSet.intersect(this.provider.getPlayerActualPlayingTSS(), this.provider.getLandScapeTss());
            NullChecks.checkNotNullExpressionValue(calcIntersection, "calcIntersection(\n      \u2026ider.landScapeTss\n      )");
            this.fullscreenDuration = calcIntersection.getDuration();
            afkIntersection = TimeIntervalSet.intersect(provider.getPlayerActualPlayingTSS(), provider.getAfkTSS());
            NullChecks.checkNotNullExpressionValue(afkIntersection, "calcIntersection(\n      \u2026  provider.afkTSS\n      )");
        } else {
            this.otherPauseDuration = this.provider.getPageBackgroundTTS().getDuration();
            return;
        }
        // On-hook time is the overlap of actual playing with the afk intervals, measured with
        // getLength rather than getDuration.
        this.onHookDuration = afkIntersection.getLength();
    }
}
