/*
 * Runs login through a third-party platform as flow step 6. login can run a server precheck first.
 * startAuthorization then checks that the platform is usable and has it authorize, and its
 * callback calls processOAuthPayload. That method flat-maps a fresh key pair through
 * ThirdPartyLoginMapper and subscribes LoginSuccessNotifier and BindPhoneErrorHandler. Progress
 * and failures go through the caller's ProgressController, and busSubscription keeps one RxBus
 * subscription for login error events across calls.
 */
package app.login;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.login.util.ActivityPendingLaunchUtil;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Map;

import account.api.AccountApi;
import androidx.annotation.NonNull;
import device.DeviceTypeUtil;
import io.reactivex.disposables.Disposable;
import error.ErrorLogConsumer;
import events.LoginErrorEvent;
import login.flow.EmptyHolder;
import login.flow.ErrorChecker;
import login.flow.FlowFactory;
import login.flow.FlowStep;
import plugin3.ServiceLocator;
import app.loginlog.LoginStatusLogger;
import model.LoginResponse;
import loginparams.LoginParams;
import platforms.SharePlatformFactory;
import upload.progress.ProgressController;
import io.reactivex.Observable;
import scheduler.AppSchedulers;
import app.share10.SharePlatform;
import login.flow2.LoginSwitches;
import toast.ToastBuilder;
import toast.ToastUtils;
import util.NetworkUtils2;
import util.text2.StringUtils;
import util.ViewUtils;

public class ThirdPlatformLoginProvider implements FlowStep {
    /**
     * Set only on the first platform-6 authorization where DeviceTypeUtil.isWeixinLoginEnabled()
     * is true, and the null check stops later attempts from subscribing again.
     */
    public Disposable busSubscription;
    public ErrorChecker loginHelper;

    /**
     * Result of a platform authorization: onSuccess receives the platform that authorized, and
     * onError receives the failure with a name string.
     */
    public interface LoginCallback {
        void onError(Throwable th, String platformName);

        void onSuccess(SharePlatform sharePlatform);
    }

    public ThirdPlatformLoginProvider() {
        if (!PatchProxy.applyVoid(this, ThirdPlatformLoginProvider.class, "1")) {
            this.loginHelper = new ErrorChecker();
        }
    }

    @Override
    public int getStepId() {
        return 6;
    }

    /**
     * Unlike the other flow steps in this package, execute has no PatchProxy check and no key pair
     * step, so its stream is whatever FlowFactory builds for this step.
     */
    @Override
    public Observable execute(GifshowActivity activity, Map params) {
        return FlowFactory.create(this, activity, params);
    }

    /**
     * Copies only the new-third-party-user flag from the response into QCurrentUser.ME and commits
     * it.
     */
    public final void saveNewPlatformUser(LoginResponse response) {
        if (!PatchProxy.applyVoidOneRefs(response, this, ThirdPlatformLoginProvider.class, "10")) {
            QCurrentUser.ME.startEdit().setIsNewThirdPartyPlatformUser(response.mIsNewThirdPlatformUser).commitChanges();
        }
    }

    /**
     * Maps a platform code and the phone flag to a pending-launch category: 8 and 6 each give a
     * register category with or without phone, and any other code gives null; for example, (6,
     * true) yields NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE.
     */
    public static ActivityPendingLaunchUtil.PendingCategory pendingCategoryFor(int platform, boolean bindPhone) {
        if (platform == 8) {
            return bindPhone ? ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER_WITH_PHONE : ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER;
        }
        if (platform != 6) {
            return null;
        }
        return bindPhone ? ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE : ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER;
    }

    public void login(GifshowActivity activity, int platform, String ksOrderId, @NonNull ProgressController progressController, LoginParams loginParams, String sessionId) {
        if (!PatchProxy.isSupport(ThirdPlatformLoginProvider.class) || !PatchProxy.applyVoid(new Object[]{activity, Integer.valueOf(platform), ksOrderId, progressController, loginParams, sessionId}, this, ThirdPlatformLoginProvider.class, "2")) {
            // When the switch is on, authorization waits for the server precheck, whose result
            // goes to LoginRetryConsumer with all arguments; otherwise the skipped precheck is
            // logged and authorization starts at once.
            if (LoginSwitches.enableSfAccountRequest()) {
                ((AccountApi) ServiceLocator.get(1559932927)).preCheckLogin(platform != 6 ? platform != 7 ? platform != 8 ? null : "QQ" : "Sina" : "WeChat").compose(EmptyHolder.transform(activity)).subscribe(new LoginRetryConsumer(this, activity, platform, ksOrderId, progressController, loginParams, sessionId), new ErrorLogConsumer() {
                    @Override
                    public void accept(Throwable th) throws Exception {
                        if (!PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                            LoginStatusLogger.logPrecheck(platform, true, th);
                            // A server error with an empty message gets a generic toast instead of
                            // the base ErrorLogConsumer handling, and progress is set to -1 in
                            // both cases.
                            if ((th instanceof KwaiException) && StringUtils.isEmpty(((KwaiException) th).mErrorMessage)) {
                                new ToastBuilder("ThirdPlatformLoginApi").show(2131772880, "ApiError");
                            } else {
                                super.accept(th);
                            }
                            progressController.setProgress(-1);
                        }
                    }
                });
                return;
            }
            LoginStatusLogger.logPrecheck(platform, false, null);
            startAuthorization(activity, platform, ksOrderId, progressController, loginParams, sessionId);
        }
    }

    public final void startAuthorization(final GifshowActivity activity, final int platform, final String ksOrderId, final ProgressController progressController, final LoginParams loginParams, final String sessionId) {
        if (!PatchProxy.isSupport(ThirdPlatformLoginProvider.class) || !PatchProxy.applyVoid(new Object[]{activity, Integer.valueOf(platform), ksOrderId, progressController, loginParams, sessionId}, this, ThirdPlatformLoginProvider.class, "4")) {
            final SharePlatform sharePlatform = SharePlatformFactory.create(activity, platform);
            // available starts false, so a null platform from SharePlatformFactory counts as
            // unavailable unless a patch says otherwise.
            boolean available = false;
            Object patchResult = PatchProxy.applyOneRefs(sharePlatform, this, ThirdPlatformLoginProvider.class, "3");
            if (patchResult != PatchProxyResult.class) {
                available = (Boolean) patchResult;
            } else if (sharePlatform != null) {
                // A platform passes on either listed name (the second only when
                // isWeixinAvailable() is true) or on its own isAvailable(), and the name checks
                // short-circuit first.
                available = "sina2.0".equals(sharePlatform.getName()) || (DeviceTypeUtil.isWeixinAvailable() && "weixin".equals(sharePlatform.getName())) || sharePlatform.isAvailable();
            }
            if (!available) {
                // Unavailability is reported as setProgress(432), and no authorization starts.
                progressController.setProgress(432);
                return;
            }
            LoginStatusLogger.logAuthStart(platform);
            // The callback captures the final arguments so that success continues into
            // processOAuthPayload with the same context, while failure only logs and cancels
            // progress.
            LoginCallback callback = new LoginCallback() {
                @Override
                public void onSuccess(SharePlatform sharePlatform2) {
                    if (!PatchProxy.applyVoidOneRefs(sharePlatform2, this, getClass(), "2")) {
                        LoginStatusLogger.logGalriRel(true, platform);
                        ThirdPlatformLoginProvider.this.processOAuthPayload(activity, sharePlatform2, platform, ksOrderId, progressController, loginParams, sessionId);
                    }
                }

                @Override
                public void onError(Throwable th, String sid) {
                    if (!PatchProxy.applyVoidTwoRefs(th, sid, this, getClass(), "1")) {
                        LoginStatusLogger.logGalriRel(false, platform);
                        progressController.onCancel();
                    }
                }
            };
            if (!PatchProxy.isSupport(ThirdPlatformLoginProvider.class) || !PatchProxy.applyVoidFourRefs(activity, sharePlatform, callback, Integer.valueOf(platform), this, ThirdPlatformLoginProvider.class, "5")) {
                ViewUtils.hideKeyboard(activity);
                // With no connection a toast is shown and sharePlatform.login is never called.
                if (!NetworkUtils2.isNetworkConnected(activity)) {
                    ToastUtils.showToast(2131821824, 2131769381);
                    return;
                }
                // sharePlatform is non-null here unless a patch reported a null platform as
                // available, since a null platform otherwise fails the check above.
                sharePlatform.login(activity, new ActivityResultHandler(callback, sharePlatform), platform);
                // Because of the null check this subscription is made once per provider, so later
                // calls keep the first platform and callback; LoginDoneConsumer receives each
                // LoginErrorEvent on the main thread.
                if (platform == 6 && DeviceTypeUtil.isWeixinLoginEnabled() && this.busSubscription == null) {
                    this.busSubscription = RxBus.INSTANCE.toObservable(LoginErrorEvent.class).observeOn(AppSchedulers.mainThread).subscribe(new LoginDoneConsumer(this, sharePlatform, callback));
                }
            }
        }
    }

    /**
     * Runs after the platform reports success: the key pair feeds ThirdPartyLoginMapper along with
     * the platform and progress controller, results go to LoginSuccessNotifier, and errors go to
     * BindPhoneErrorHandler with the full context.
     */
    public final void processOAuthPayload(GifshowActivity activity, SharePlatform sharePlatform, int platform, String ksOrderId, ProgressController progressController, LoginParams loginParams, String sessionId) {
        if (!PatchProxy.isSupport(ThirdPlatformLoginProvider.class) || !PatchProxy.applyVoid(new Object[]{activity, sharePlatform, Integer.valueOf(platform), ksOrderId, progressController, loginParams, sessionId}, this, ThirdPlatformLoginProvider.class, "6")) {
            this.loginHelper.generateKeyPair().flatMap(new ThirdPartyLoginMapper(this, progressController, sharePlatform, platform, activity, loginParams, sessionId)).subscribe(new LoginSuccessNotifier(progressController, activity, platform, ksOrderId, sharePlatform, loginParams, sessionId), new BindPhoneErrorHandler(this, activity, sharePlatform, platform, ksOrderId, progressController, loginParams, sessionId));
        }
    }
}
