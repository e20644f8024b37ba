/*
 * Drives the follow and unfollow action on a user card. doFollow stops for hidden users and for
 * logged-out users, then builds a FollowRequest with source, tab key, referer and log context, and
 * either unfollows through FollowApi.changeFollow(false, ...) or follows through
 * changeFollow(true, ...) after posting a FollowStateEvent. Results return through
 * FollowSubscriber or FollowResultConsumer into the subclass's onUserUpdated. After a login
 * started here, LoginResultListener sets loginPending and calls doFollow again. The source chosen
 * in the constructor feeds both getSource and getLastModified.
 */
package user.follow;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base2.DimensionUtils;
import app.relation.FollowRequest;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserProfile2;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.activity.SourceHelper;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.Observable;
import hometab.TabManager;
import hometab.TabNode;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import feed.user.UserCardView;
import followapi.FollowApi;
import followapi.FollowCallback;
import followapi.FollowErrorConsumer;
import followapi.FollowErrorHandler;
import app.relation.FollowLogHelper;
import followapi.FollowPreHandler;
import followapi.FollowResultMapper;
import followapi.FollowStateEvent;
import followapi.FollowSuccessConsumer;
import followstate.FollowStateUtils;
import login.ui.LoginService;
import loginparams.LoginParams;
import plugin3.ServiceLocator;
import prefs.EditorCommitter;
import account.AccountConstants;
import pymk.RecoTextHelper;
import util.text2.StringUtils;
import toast.ToastUtils;

public abstract class BaseFollowPresenter {
    /**
     * Set by LoginResultListener just before it re-runs doFollow; doFollow clears it on that pass.
     */
    public boolean loginPending;
    public GifshowActivity activity;
    public UserProfile2 userInfo;
    public User user;
    public UserCardView listener;
    public boolean showThirdPartyName;
    /**
     * A value of 0 makes getSource fall back to the page name and getLastModified to the default
     * tab result.
     */
    public int source;
    /**
     * Only the unfollow branch assigns this subscription.
     */
    public Disposable subscription;

    public abstract void onUserUpdated(User user);

    public BaseFollowPresenter(GifshowActivity gifshowActivity, UserProfile2 userProfile2, UserCardView userCardView, boolean showThirdPartyName, int source) {
        if (PatchProxy.isSupport(BaseFollowPresenter.class) && PatchProxy.applyVoid(new Object[]{gifshowActivity, userProfile2, userCardView, Boolean.valueOf(showThirdPartyName), Integer.valueOf(source)}, this, BaseFollowPresenter.class, "1")) {
            return;
        }
        this.loginPending = false;
        this.activity = gifshowActivity;
        this.userInfo = userProfile2;
        this.user = userProfile2.mUser;
        this.listener = userCardView;
        // A follow state that FollowStateUtils maps to anything other than -1 overrides the source
        // argument; -1 keeps the caller's source.
        int mappedSource = FollowStateUtils.toSource(userCardView.getFollowState(this.user));
        if (mappedSource != -1) {
            this.source = mappedSource;
        } else {
            this.source = source;
        }
        this.showThirdPartyName = showThirdPartyName;
    }

    public void doFollow() {
        UserCardView cardView;
        UserProfile2 profile;
        if (PatchProxy.applyVoid(this, BaseFollowPresenter.class, "3") || PatchProxy.applyVoidBooleanBoolean(BaseFollowPresenter.class, "4", this, true, true)) {
            return;
        }
        // Hidden users only get a toast; no request is sent.
        if (this.user.mIsHiddenUser) {
            ToastUtils.show(2131821822, R.string.hide_follow_text);
            return;
        }
        // On a normal call the card gets onUnfollowSuccess before the request; on the re-run after
        // login, or with no card or profile, that call is skipped and loginPending is reset to
        // false.
        if (this.loginPending || (cardView = this.listener) == null || (profile = this.userInfo) == null) {
            this.loginPending = false;
        } else {
            cardView.onUnfollowSuccess(profile, profile.mUser);
        }
        boolean isLogined;
        // isLogined comes from PatchProxy if it handles the check; otherwise a logged-out user is
        // sent to the login screen with a prompt, and LoginResultListener re-runs doFollow when it
        // returns.
        Object apply = PatchProxy.apply(this, BaseFollowPresenter.class, "2");
        if (apply != PatchProxyResult.class) {
            isLogined = ((Boolean) apply).booleanValue();
        } else if (!QCurrentUser.me().isLogined()) {
            String prompt = DimensionUtils.getString(R.string.login_prompt_follow);
            LoginService loginService = (LoginService) ServiceLocator.get(-1712118428);
            GifshowActivity gifshowActivity = this.activity;
            LoginParams.LoginParamsBuilder loginParamsBuilder = new LoginParams.LoginParamsBuilder();
            loginParamsBuilder.setPrompt(prompt);
            loginService.startLoginWithSource(gifshowActivity, 23, loginParamsBuilder.build(), new LoginResultListener(this));
            isLogined = false;
        } else {
            isLogined = true;
        }
        // Without login the method stops here and resumes only through LoginResultListener.
        if (!isLogined) {
            return;
        }
        int followState;
        // A follow state of 0 is logged as 1; any other state is logged unchanged, so 2 stays 2.
        if (this.listener.getFollowState(this.user) == 0) {
            followState = 1;
        } else {
            followState = this.listener.getFollowState(this.user);
        }
        FollowRequest.FollowRequestBuilder builder = new FollowRequest.FollowRequestBuilder(this.user, getSource());
        // lastModified carries the tab result key from getLastModified; referer is the activity
        // URL.
        builder.lastModified = getLastModified();
        builder.referer = this.activity.getUrl();
        String reasonTextId = this.user.mFollowActionReasonTextId;
        Object patchedBuilder = PatchProxy.applyOneRefs(reasonTextId, builder, FollowRequest.FollowRequestBuilder.class, "2");
        if (patchedBuilder != PatchProxyResult.class) {
            builder = (FollowRequest.FollowRequestBuilder) patchedBuilder;
        } else {
            // A null reason text id becomes an empty action parameter.
            builder.actionParams = StringUtils.nullToEmpty(reasonTextId);
        }
        String userId = this.user.getId();
        String targetUserId = this.user.getId();
        // The same id is passed as user and target, with action code 1 and the follow state in the
        // extra JSON.
        builder.logCtx = FollowLogHelper.buildFollowLogParams(userId, targetUserId, 1, FollowLogHelper.getFollowLogExtraJson(followState));
        builder.setFollowPlatform(this.showThirdPartyName ? this.user.getThirdPartyName() : "");
        User user = this.user;
        // A user with a third-party name needs confirmation and gets a null platform, overriding
        // the platform set just above.
        if (!PatchProxy.applyVoidTwoRefs(builder, user, null, RecoTextHelper.class, "6") && RecoTextHelper.hasThirdPartyName(user)) {
            builder.setNeedConfirm(true);
            builder.setFollowPlatform(null);
        }
        // The card hears that a change started before either request is sent.
        this.listener.onUnfollowStart(this.userInfo, this.userInfo.mUser);
        // Already following or requesting means this tap unfollows; otherwise it follows.
        if (this.user.isFollowingOrFollowRequesting()) {
            if (!PatchProxy.applyVoidOneRefs(builder, this, BaseFollowPresenter.class, "5")) {
                // Unfollow requests are built with needConfirm true regardless of the third-party
                // check.
                builder.setNeedConfirm(true);
                FollowRequest request = builder.build();
                Object applyOneRefs = PatchProxy.applyOneRefs(request, null, FollowApi.class, "8");
                // The chain runs FollowPreHandler on each result and FollowErrorHandler on
                // failure, maps the result, then FollowSubscriber refreshes the card; the empty
                // error consumer keeps errors from reaching RxJava's global handler.
                this.subscription = (applyOneRefs != PatchProxyResult.class ? (Observable) applyOneRefs
                        : FollowApi.changeFollow(false, request, FollowApi.buildRequestKey(request.user.mId))
                        .doOnNext(new FollowPreHandler(request))
                        .doOnError(new FollowErrorHandler(request))
                        .map(new FollowResultMapper(request)))
                        .subscribe(new FollowSubscriber(this), Functions.emptyConsumer());
            }
        } else {
            FollowRequest request = builder.build();
            // true marks the consumer as fromProfile, so a followed user with a third-party name
            // may get the alias dialog.
            FollowResultConsumer resultConsumer = new FollowResultConsumer(this, true);
            Consumer<Throwable> errorConsumer = Functions.ERROR_CONSUMER;
            if (!PatchProxy.applyVoidThreeRefs(request, resultConsumer, errorConsumer, null, FollowApi.class, "5")
                    && !PatchProxy.applyVoidFourRefs(request, resultConsumer, errorConsumer, null, null, FollowApi.class, "6")) {
                FollowCallback callback = new FollowCallback(null, resultConsumer, request, errorConsumer);
                if (!PatchProxy.applyVoidTwoRefs(request, callback, null, FollowApi.class, "2")) {
                    String requestKey = FollowApi.buildRequestKey(request.user.mId);
                    RxBus rxBus = RxBus.instance;
                    User requestUser = request.user;
                    Object event = PatchProxy.applyOneRefs(requestUser, null, FollowStateEvent.class, "2");
                    // A FollowStateEvent with true is posted on RxBus before the request is
                    // subscribed.
                    rxBus.post(event != PatchProxyResult.class ? (FollowStateEvent) event : new FollowStateEvent(requestUser, true));
                    // Success and failure both end in callback, which wraps resultConsumer and the
                    // error consumer.
                    FollowApi.changeFollow(true, request, requestKey).subscribe(new FollowSuccessConsumer(request, callback), new FollowErrorConsumer(request, callback));
                }
            }
        }
        // Reached after either branch, including when PatchProxy handled part of the request; the
        // set-alias hint flag is reset to false.
        SharedPreferences.Editor editor = AccountConstants.preferences.edit();
        editor.putBoolean("HasShownSetAliasHint", false);
        EditorCommitter.apply(editor);
    }

    /**
     * With a nonzero source and an activity, gives page, comma, source, e.g. page home and source
     * 7 give home,7, or just 7 when the page name is empty; a null activity gives just the number.
     * With source 0 it is the page name, or empty.
     */
    private String getSource() {
        Object apply = PatchProxy.apply(this, BaseFollowPresenter.class, "6");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        int source = this.source;
        if (source != 0) {
            GifshowActivity gifshowActivity = this.activity;
            if (gifshowActivity instanceof GifshowActivity) {
                String page = gifshowActivity.getPageName();
                int currentSource = this.source;
                Object patched = PatchProxy.applyObjectInt(SourceHelper.class, "31", null, page, currentSource);
                return StringUtils.nullToEmpty(patched != PatchProxyResult.class ? (String) patched
                        : TextUtils.isEmpty(page) ? String.valueOf(currentSource)
                        : new StringBuilder(page).append(",").append(currentSource).toString());
            }
            return String.valueOf(source);
        }
        GifshowActivity gifshowActivity = this.activity;
        return gifshowActivity instanceof GifshowActivity ? StringUtils.nullToEmpty(gifshowActivity.getPageName()) : "";
    }

    /**
     * Returns a TabManager result key: for a nonzero source, the result for a TabNode of type 2
     * named TriggerNode with that source; for source 0, the default result's key.
     */
    private String getLastModified() {
        Object apply = PatchProxy.apply(this, BaseFollowPresenter.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        if (this.source != 0) {
            TabManager tabManager = TabManager.getInstance();
            int source = this.source;
            // Fails at once if TabManager has no instance, instead of later inside the patch call.
            Objects.requireNonNull(tabManager);
            Object patched = PatchProxy.applyInt(TabManager.class, "14", tabManager, source);
            if (patched != PatchProxyResult.class) {
                return (String) patched;
            }
            Object patchedResult = PatchProxy.applyInt(TabManager.class, "17", tabManager, source);
            return (patchedResult != PatchProxyResult.class ? (TabManager.TabResult) patchedResult
                    : tabManager.getResult(new TabNode(2, source, "TriggerNode"))).key;
        }
        TabManager tabManager = TabManager.getInstance();
        Objects.requireNonNull(tabManager);
        Object patched = PatchProxy.apply(tabManager, TabManager.class, "13");
        return patched != PatchProxyResult.class ? (String) patched : tabManager.getDefaultResult().key;
    }
}
