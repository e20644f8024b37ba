/*
 * Performs a like for one photo and keeps its PhotoMeta in step. like() sends logged-out users to
 * login and retries through LoginLikeCallback, stops with a toast when offline, and stops when the
 * photo has no PhotoMeta. For a photo not yet liked, it builds a LikeActionListener and applies
 * the like locally through onLikeSuccess. It then sends the like request and routes the response
 * to onGuardResult, or the error to onLikeFailed, which rolls the local state back. For a photo
 * already liked it only posts a LikeEvent. updateLikeState writes a liked value into the metadata:
 * the flag, both counts, the current user's entry in the extra likers, and the hate flag.
 */
package photolike;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.PhotoMeta;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.action.ActionLogger;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.log.ExpTagProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import account.AccountConstants;
import actionreport.ActionReport;
import appcontext.AppContextHolder;
import app.photo.api.PhotoApi;
import app.photo.api.PhotoApiFactory;
import login.ui.LoginService;
import com.velbeno.utility.NetworkUtilsCached;
import androidx.annotation.NonNull;
import response.ResponseMapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import toast.ToastUtils;
import app.user.UserConverter;

public final class PhotoLiker {
    /**
     * Stored as null when empty, and sent to the like API as "_" in that case.
     */
    public String expTag;
    public boolean likeInProgress;
    public String pageSource;
    public QPhoto photo;
    /**
     * pendingFlag, sourceTag and sourceTime are set from like()'s arguments on every call, before
     * the login and network checks, so they hold the last attempt even when it stops early.
     */
    public boolean pendingFlag;
    public String sourceTag;
    public long sourceTime;
    /**
     * Sent to the like API as the feed id argument.
     */
    public String sourceId;
    public String extraTag;

    /**
     * onLikeSuccess is also called before the request to apply the like locally, onLikeFailed
     * receives a request error, and onGuardResult receives the value the response was mapped to.
     */
    public interface LikeListener {
        void onLikeSuccess();

        void onLikeFailed(Throwable error);

        void onGuardResult(boolean guard);
    }

    /**
     * EventBus event that like() posts when the photo is already liked.
     */
    public static class LikeEvent {
        public QPhoto photo;

        public LikeEvent(QPhoto photo) {
            if (PatchProxy.applyVoidOneRefs(photo, this, LikeEvent.class, "1")) {
                return;
            }
            this.photo = photo;
        }
    }

    /**
     * Returns early when meta already has isLiked, so repeated calls don't shift counts. Example:
     * liked 0, count 5, isLiked true gives mLiked 1 and mLikeCount 6, raises mPlaybackLikeCount,
     * clears mHated, then notifies.
     */
    public void updateLikeState(@NonNull PhotoMeta meta, boolean isLiked) {
        if (PatchProxy.applyVoidObjectBoolean(PhotoLiker.class, "9", this, meta, isLiked) || meta.isLiked() == isLiked) {
            return;
        }
        int userIndex = -1;
        // The extra-likers update runs unless PatchProxy supports the class and handles patch
        // "10".
        if (!PatchProxy.isSupport(PhotoLiker.class) || !PatchProxy.applyVoidThreeRefs(meta, Boolean.valueOf(isLiked), -1, this, PhotoLiker.class, "10")) {
            List<User> likerList = meta.mExtraLikers;
            // Finds the current user in the extra likers by id; userIndex stays -1 when the user
            // is absent.
            for (int i = 0; i < likerList.size(); i++) {
                if (likerList.get(i).getId().equals(QCurrentUser.ME.getId())) {
                    userIndex = i;
                    break;
                }
            }
            // When liking, the current user is added only if the list already has entries or the
            // like count is 0, and never twice. Example: empty list with count 3 stays empty.
            if (isLiked && (likerList.size() > 0 || meta.mLikeCount == 0)) {
                User currentUser = UserConverter.toUser(QCurrentUser.ME);
                if (!likerList.contains(currentUser)) {
                    likerList.add(currentUser);
                }
            } else if (!isLiked && userIndex >= 0 && userIndex < likerList.size()) {
                likerList.remove(userIndex);
            }
        }
        meta.mLiked = isLiked ? 1 : 0;
        if (isLiked) {
            meta.mLikeCount++;
            meta.mPlaybackLikeCount++;
        } else {
            int count = meta.mLikeCount;
            if (count > 0) {
                meta.mLikeCount = count - 1;
                meta.mPlaybackLikeCount--;
            }
        }
        // Liking clears a hated flag of 1.
        if (isLiked && meta.mHated == 1) {
            meta.mHated = 0;
        }
        // Observers are notified and meta is synced only after every field has been written.
        meta.notifyChanged(meta);
        meta.fireSync();
    }

    public PhotoLiker(QPhoto photo, String pageSource, String expTag, String sourceId) {
        // If PatchProxy handles construction, all fields keep their default values.
        if (PatchProxy.applyVoidFourRefs(photo, pageSource, expTag, sourceId, this, PhotoLiker.class, "1")) {
            return;
        }
        this.photo = photo;
        this.pageSource = pageSource;
        this.expTag = StringUtils.nullIfEmpty(expTag);
        this.sourceId = sourceId;
    }

    public void like(GifshowActivity activity, boolean liked, String tag, long time) {
        // With support for patch "4" and a listener-based apply that returns true, the patched
        // version replaces this whole method.
        if (PatchProxy.isSupport2(PhotoLiker.class, "4") && PatchProxy.applyVoidFourRefsWithListener(activity, Boolean.valueOf(liked), tag, Long.valueOf(time), this, PhotoLiker.class, "4")) {
            return;
        }
        this.sourceTag = tag;
        this.sourceTime = time;
        this.pendingFlag = liked;
        // The login check comes first, so a logged-out user gets the login prompt even when
        // offline.
        if (!QCurrentUser.ME.isLogined()) {
            // Log in first; the like is retried from the login result
            ((LoginService) ServiceLocator.get(-1712118428))
                    .createFeedLogin(activity, this.photo.getFullSource(), "photo_like", 18, AppContextHolder.getAppContext().getString(2131767491), this.photo.mEntity, null, null, new LoginLikeCallback(this, activity, liked, tag, time))
                    .start();
            PatchProxy.onMethodExit(PhotoLiker.class, "4");
            return;
        } else if (!NetworkUtilsCached.isNetworkConnected()) {
            ToastUtils.show(2131821822, 2131769383);
            PatchProxy.onMethodExit(PhotoLiker.class, "4");
            return;
        } else {
            PhotoMeta meta = this.photo.mEntity.getMeta(PhotoMeta.class);
            // Without PhotoMeta there is nothing to update, so the attempt ends with no message.
            if (meta == null) {
                PatchProxy.onMethodExit(PhotoLiker.class, "4");
                return;
            } else {
                // Only a photo not yet liked sends a request; one already liked just posts a
                // LikeEvent below.
                if (!this.photo.isLiked()) {
                    // Patch "7" can take over the whole local-update-and-request step; the action
                    // is still logged afterwards.
                    if (!PatchProxy.applyVoidObjectBooleanObject(PhotoLiker.class, "7", this, meta, true, activity)) {
                        boolean shouldCollect;
                        // Patch "13" can supply shouldCollect; otherwise it is computed from
                        // preferences below.
                        Object result = PatchProxy.applyBoolean(PhotoLiker.class, "13", this, true);
                        if (result != PatchProxyResult.class) {
                            shouldCollect = ((Boolean) result).booleanValue();
                        } else {
                            // Ask for a like reason at most once per interval, and not right after a rating prompt
                            SharedPreferences preferences = AccountConstants.preferences;
                            long lastCollectTime = preferences.getLong("double_tap_like_guide_collect_last_time", 0);
                            long lastPhotoRateShownTime = preferences.getLong("LastPhotoRateShownTime", 0);
                            long interval = preferences.getLong("like_reason_collect_interval", 86400000L);
                            long now = System.currentTimeMillis();
                            // Example with the default interval of 86400000 ms: a last collect 25
                            // h ago passes, a rate prompt 2 h ago blocks, and an interval of 0 or
                            // less turns collection off. Missing keys read as 0, so a time never
                            // stored counts as long ago.
                            boolean collectIntervalPassed = lastCollectTime + interval < now;
                            boolean rateShownRecently = now - lastPhotoRateShownTime < interval;
                            shouldCollect = interval > 0 && !this.photo.isSinglePhoto() && collectIntervalPassed && !rateShownRecently;
                        }
                        // The listener always carries true, because this branch runs only for a
                        // photo not yet liked.
                        LikeActionListener likeListener = new LikeActionListener(this, true, meta, activity);
                        Object patchResult;
                        // Patch "2" can return its own Disposable for the request, and then the
                        // local update below is skipped too.
                        if (PatchProxy.isSupport(PhotoLiker.class) && (patchResult = PatchProxy.applyThreeRefs(Boolean.TRUE, Boolean.valueOf(shouldCollect), likeListener, this, PhotoLiker.class, "2")) != PatchProxyResult.class) {
                            Disposable likeDisposable = (Disposable) patchResult;
                        } else {
                            // Applies the like locally before the request; a later failure reverts
                            // it through onLikeFailed.
                            likeListener.onLikeSuccess();
                            QPhoto photo = this.photo;
                            // With no fetcher the report is null, which Gson serializes as the
                            // string "null".
                            ActionReport report = photo.getActionReportFetcher() != null ? this.photo.getActionReportFetcher().fetch() : null;
                            QPhoto photoInstance = this.photo;
                            String pageSource = this.pageSource;
                            String expTag = this.expTag;
                            String userTag = expTag == null ? "_" : expTag;
                            String feedId = this.sourceId;
                            String actionReportStr = new Gson().toJson(report);
                            Object apiPatchResult;
                            Observable likeObservable;
                            // PhotoApiFactory patch "4" can build the observable from the same
                            // arguments; otherwise the PhotoApi comes from patch "1" or from the
                            // ServiceLocator.
                            if (PatchProxy.isSupport(PhotoApiFactory.class) && (apiPatchResult = PatchProxy.apply(new Object[]{photoInstance, "0", pageSource, userTag, feedId, Integer.valueOf(shouldCollect ? 1 : 0), "", actionReportStr}, null, PhotoApiFactory.class, "4")) != PatchProxyResult.class) {
                                likeObservable = (Observable) apiPatchResult;
                            } else {
                                Object apiInstance = PatchProxy.apply(null, PhotoApiFactory.class, "1");
                                PhotoApi photoApi = (PhotoApi) (apiInstance == PatchProxyResult.class ? ServiceLocator.get(1321024401) : apiInstance);
                                // The photo's exp tag falls back to "_" when null, and
                                // shouldCollect is sent as 1 or 0.
                                likeObservable = photoApi
                                        .likePhoto(photoInstance.getUserId(), photoInstance.getPhotoId(), "0", pageSource, userTag, photoInstance.getExpTag() != null ? photoInstance.getExpTag() : "_", photoInstance.getServerExpTag(), ((ExpTagProvider) ServiceLocator.get(235926779)).current(), feedId, shouldCollect ? 1 : 0, "", actionReportStr, photoInstance.getFeedLogCtxString());
                            }
                            // Each mapped response becomes an Observable of TRUE, errors pass on
                            // through Observable.error, and completion maps to an empty
                            // Observable, with at most one inner source at a time. Results reach
                            // onGuardResult and errors reach onLikeFailed.
                            likeObservable.map(new ResponseMapper<>())
                                    .flatMap(LikeCheckFunction.INSTANCE, (io.reactivex.functions.Function<Throwable, Observable<Object>>) Observable::error, Observable::empty, 1)
                                    .subscribe(new LikeResultConsumer(likeListener), new LikeErrorConsumer(likeListener));
                        }
                    }
                    // Logged for every attempt on a photo not yet liked that gets this far,
                    // patched paths included.
                    ActionLogger.log(3, this.photo.mEntity);
                } else {
                    EventBus.getDefault().post(new LikeEvent(this.photo));
                }
                // Reports the liked state as read after any local update above.
                WeaponHI.setP(4, this.photo.isLiked(), 0);
                PatchProxy.onMethodExit(PhotoLiker.class, "4");
                return;
            }
        }
    }
}
