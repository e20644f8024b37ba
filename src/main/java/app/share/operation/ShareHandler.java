/*
 * Defines how a share target turns an OperationModel into a share Observable, with default bodies
 * in DefaultImpls that take the handler as an explicit first argument. shareWithoutToken derives a
 * token scene, fetches a token from TokenService, maps it through TokenModelMapper and
 * TokenConverters to a ShareToken, and hands that Observable to shareWithToken. shareWithToken
 * shows a toast on subscription, then runs shareDirectly, shareAlternate or shareFallback
 * depending on getPlatformType. shareBySystem, toastAndForward and toastNoIconAndForward are
 * ready-made share steps that build their Observable from an activity, model and token.
 */
package app.share.operation;

import android.content.ComponentName;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.plugin.kwaitoken.exception.KwaiTokenException;

import convert.TokenConverters;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import plugin3.ServiceLocator;
import toast.ToastUtils;
import token.ShareToken;
import tokenservice.TokenService;
import util.text2.StringUtils;
import util.ThreadUtils;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations supply the platform type and the three token-based share steps; the other
 * methods have default bodies in DefaultImpls.
 */
public interface ShareHandler {

    /**
     * This value drives branching: shareWithToken treats 1, 2 and 3 alike, 4 on its own and every
     * other value as the fallback case, while shareBySystem accepts only 1, 3 and 5.
     */
    int getPlatformType();

    /**
     * The scene string sent with the token request; the default returns the model's share id, or
     * an empty string when the id is null.
     */
    @NotNull
    String getTokenScene(@NotNull OperationModel model);

    /**
     * Entry point when no token is at hand: it fetches one and then delegates to shareWithToken.
     */
    @NotNull
    Observable<OperationModel> shareWithoutToken(@NotNull GifshowActivity activity, @NotNull OperationModel model);

    /**
     * Used by shareWithToken for platform types 1 to 3; if its Observable errors, shareFallback
     * takes over.
     */
    @NotNull
    Observable<OperationModel> shareDirectly(@NotNull GifshowActivity activity, @NotNull OperationModel model,
            @NotNull ShareToken token);

    /**
     * This is both the default branch of shareWithToken and the error fallback for shareDirectly,
     * so it is reached for every platform type except 4.
     */
    @NotNull
    Observable<OperationModel> shareFallback(@NotNull GifshowActivity activity, @NotNull OperationModel model,
            @NotNull ShareToken token);

    /**
     * Used only for platform type 4 in shareWithToken.
     */
    @NotNull
    Observable<OperationModel> shareAlternate(@NotNull GifshowActivity activity, @NotNull OperationModel model,
            @NotNull ShareToken token);

    /**
     * Default bodies for the interface methods. Each one first asks PatchProxy and returns that
     * result as-is unless it is the PatchProxyResult.class sentinel.
     */
    public static final class DefaultImpls {
        @NotNull
        public static String getTokenScene(@NotNull ShareHandler shareHandler, @NotNull OperationModel model) {
            Object result = PatchProxy.applyTwoRefs(shareHandler, model, null, DefaultImpls.class, "1");
            if (result != PatchProxyResult.class) {
                return (String) result;
            }
            Intrinsics.checkNotNullParameter(model, "model");
            String shareId = model.getShareId();
            // A null share id becomes an empty string so the @NotNull return contract holds.
            return shareId == null ? "" : shareId;
        }

        @NotNull
        public static Observable<OperationModel> shareWithoutToken(@NotNull ShareHandler shareHandler,
                @NotNull GifshowActivity activity, @NotNull OperationModel model) {
            Object result = PatchProxy.applyThreeRefsWithListener(shareHandler, activity, model, null,
                    DefaultImpls.class, "3");
            if (result != PatchProxyResult.class) {
                return (Observable) result;
            }
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(model, "model");
            // The scene is read through the handler, so an override of getTokenScene changes the
            // request.
            String tokenScene = shareHandler.getTokenScene(model);
            // The fetch result is unwrapped to its body as a TokenModel, then converted to the
            // ShareToken that the share steps consume.
            Observable tokenObservable = ((TokenService) ServiceLocator.get(-586496146))
                    .fetchToken(tokenScene, shareHandler.getPlatformType(), "")
                    .map(TokenModelMapper.INSTANCE)
                    .map(TokenConverters.fromTokenModel());
            Intrinsics.checkNotNullExpressionValue(tokenObservable, "tokenObservable");
            // The call goes through the handler rather than straight to the default, so an
            // implementation's own shareWithToken is used.
            Observable<OperationModel> shared = shareHandler.shareWithToken(activity, model, tokenObservable);
            PatchProxy.onMethodExit(DefaultImpls.class, "3");
            return shared;
        }

        @NotNull
        public static Observable<OperationModel> shareBySystem(@NotNull ShareHandler shareHandler,
                @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel,
                @NotNull ShareToken shareToken) {
            Object result = PatchProxy.applyFourRefsWithListener(shareHandler, gifshowActivity, operationModel,
                    shareToken, null, DefaultImpls.class, "4");
            if (result != PatchProxyResult.class) {
                return (Observable) result;
            }
            Intrinsics.checkNotNullParameter(gifshowActivity, "activity");
            Intrinsics.checkNotNullParameter(operationModel, "model");
            Intrinsics.checkNotNullParameter(shareToken, "token");
            // Nothing runs until subscription. The intent is started inside the callable, so any
            // exception, including the one for an unsupported platform, reaches subscribers as
            // onError.
            Observable observable = Observable.fromCallable(new Callable() {
                @Override
                public Object call() throws Exception {
                    Object patched = PatchProxy.apply(this, getClass(), "1");
                    OperationModel sharedModel;
                    if (patched != PatchProxyResult.class) {
                        sharedModel = (OperationModel) patched;
                    } else {
                        // A null share message becomes empty. The download message is appended
                        // after a line break only when it is not empty: "Look" and "Get app"
                        // become the two joined by a newline, while an empty download message
                        // leaves just "Look".
                        String shareMessage = StringUtils.emptyIfNull(shareToken.mShareMessage);
                        String text = !StringUtils.isEmpty(shareToken.mDownloadMessage)
                                ? shareMessage + "\n" + shareToken.mDownloadMessage : shareMessage;
                        // A plain-text ACTION_SEND intent that carries the combined text as
                        // EXTRA_TEXT.
                        Intent intent = new Intent();
                        intent.putExtra("android.intent.extra.TEXT", text);
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        int platformType = shareHandler.getPlatformType();
                        ComponentName component;
                        // Types 1 and 3 each target a fixed app component, type 5 leaves the
                        // component null so Android resolves the intent by action and type, and
                        // any other type throws.
                        if (platformType != 1) {
                            if (platformType != 3) {
                                if (platformType != 5) {
                                    throw new KwaiTokenException(0, "system token share only support qq, wechat");
                                }
                                component = null;
                            } else {
                                component = new ComponentName("com.tencent.mobileqq",
                                        "com.tencent.mobileqq.activity.JumpActivity");
                            }
                        } else {
                            component = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        }
                        intent.setComponent(component);
                        // Starting the activity is the share itself; the unchanged model is then
                        // emitted as the single result.
                        gifshowActivity.startActivity(intent);
                        sharedModel = operationModel;
                    }
                    return sharedModel;
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "fun shareBySystem(activi\u2026nt)\n      model\n    }\n  }");
            PatchProxy.onMethodExit(DefaultImpls.class, "4");
            return observable;
        }

        @NotNull
        public static Observable<OperationModel> toastAndForward(@NotNull ShareHandler shareHandler,
                @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel,
                @NotNull ShareToken shareToken) {
            Object result = PatchProxy.applyFourRefsWithListener(shareHandler, gifshowActivity, operationModel,
                    shareToken, null, DefaultImpls.class, "5");
            if (result != PatchProxyResult.class) {
                return (Observable) result;
            }
            Intrinsics.checkNotNullParameter(gifshowActivity, "activity");
            Intrinsics.checkNotNullParameter(operationModel, "model");
            Intrinsics.checkNotNullParameter(shareToken, "token");
            // On subscription this shows a toast, then posts a DelayedForwardTask that receives
            // the emitter; this subscribe never signals the emitter itself.
            Observable<OperationModel> observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
                @Override
                public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                    if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // A finishing activity ends subscribe with no toast, no task and no signal, so
                    // this Observable emits nothing.
                    if (gifshowActivity.isFinishing()) {
                        return;
                    }
                    ToastUtils.show(2131821823, 2131762347);
                    // The task is posted with a 2000 ms delay and receives the platform type,
                    // token, emitter, activity and model.
                    ThreadUtils.postDelayed(new DelayedForwardTask(shareHandler.getPlatformType(), shareToken,
                            emitter, gifshowActivity, operationModel), 2000L);
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "fun toastAndForward(acti\u2026  model), 2000)\n    }\n  }");
            PatchProxy.onMethodExit(DefaultImpls.class, "5");
            return observable;
        }

        @NotNull
        public static Observable<OperationModel> toastNoIconAndForward(@NotNull ShareHandler shareHandler,
                @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel,
                @NotNull ShareToken shareToken) {
            Object result = PatchProxy.applyFourRefsWithListener(shareHandler, gifshowActivity, operationModel,
                    shareToken, null, DefaultImpls.class, "6");
            if (result != PatchProxyResult.class) {
                return (Observable) result;
            }
            Intrinsics.checkNotNullParameter(gifshowActivity, "activity");
            Intrinsics.checkNotNullParameter(operationModel, "model");
            Intrinsics.checkNotNullParameter(shareToken, "token");
            // Same flow as toastAndForward; only the toast resources differ.
            Observable<OperationModel> observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
                @Override
                public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                    if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                        return;
                    }
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    if (gifshowActivity.isFinishing()) {
                        return;
                    }
                    ToastUtils.show(2131821824, 2131762349);
                    ThreadUtils.postDelayed(new DelayedForwardTask(shareHandler.getPlatformType(), shareToken,
                            emitter, gifshowActivity, operationModel), 2000L);
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "fun toastNoIconAndForwar\u2026  model), 2000)\n    }\n  }");
            PatchProxy.onMethodExit(DefaultImpls.class, "6");
            return observable;
        }

        @NotNull
        public static Observable<OperationModel> shareWithToken(@NotNull ShareHandler shareHandler,
                @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel,
                @NotNull Observable<ShareToken> observable) {
            Object result = PatchProxy.applyFourRefsWithListener(shareHandler, gifshowActivity, operationModel,
                    observable, null, DefaultImpls.class, "2");
            if (result != PatchProxyResult.class) {
                return (Observable) result;
            }
            Intrinsics.checkNotNullParameter(gifshowActivity, "activity");
            Intrinsics.checkNotNullParameter(operationModel, "model");
            Intrinsics.checkNotNullParameter(observable, "tokenObservable");
            // The platform type is read once when the chain is built, not once per token.
            int platformType = shareHandler.getPlatformType();
            // Platforms 1-3 try the direct share first and fall back on error; 4 has its own path.
            Observable shareObservable = platformType != 1 && platformType != 2 && platformType != 3
                    ? platformType != 4 ? observable.flatMap(new Function() {
                        @Override
                        public Object apply(Object value) {
                            ShareToken token = (ShareToken) value;
                            Object patched = PatchProxy.applyOneRefs(token, this, getClass(), "1");
                            ObservableSource source;
                            if (patched != PatchProxyResult.class) {
                                source = (ObservableSource) patched;
                            } else {
                                Intrinsics.checkNotNullParameter(token, "it");
                                source = shareHandler.shareFallback(gifshowActivity, operationModel, token);
                            }
                            return source;
                        }
                    }) : observable.flatMap(new Function() {
                        @Override
                        public Object apply(Object value) {
                            ShareToken token = (ShareToken) value;
                            Object patched = PatchProxy.applyOneRefs(token, this, getClass(), "1");
                            ObservableSource source;
                            if (patched != PatchProxyResult.class) {
                                source = (ObservableSource) patched;
                            } else {
                                Intrinsics.checkNotNullParameter(token, "it");
                                source = shareHandler.shareAlternate(gifshowActivity, operationModel, token);
                            }
                            return source;
                        }
                    }) : observable.flatMap(new Function() {
                        @Override
                        public Object apply(Object value) {
                            ShareToken token = (ShareToken) value;
                            Object patched = PatchProxy.applyOneRefs(token, this, getClass(), "1");
                            ObservableSource source;
                            if (patched != PatchProxyResult.class) {
                                source = (ObservableSource) patched;
                            } else {
                                Intrinsics.checkNotNullParameter(token, "it");
                                // shareFallback is called here for every token to build the
                                // fallback Observable, but that Observable is subscribed only if
                                // shareDirectly errors.
                                source = shareHandler.shareDirectly(gifshowActivity, operationModel, token)
                                        .onErrorResumeNext(
                                                shareHandler.shareFallback(gifshowActivity, operationModel, token));
                            }
                            return source;
                        }
                    });
            // On subscription a toast is shown first, and only then is shareObservable subscribed,
            // so the token Observable starts after the toast.
            Observable resultObservable = Observable.fromCallable(new Callable() {
                @Override
                public Object call() {
                    Object patched = PatchProxy.apply(this, getClass(), "1");
                    OperationModel sharedModel;
                    if (patched != PatchProxyResult.class) {
                        sharedModel = (OperationModel) patched;
                    } else {
                        ToastUtils.show(2131821824, 2131773195);
                        sharedModel = operationModel;
                    }
                    return sharedModel;
                }
            }).flatMap(new Function() {
                @Override
                public Object apply(Object value) {
                    OperationModel model = (OperationModel) value;
                    Object patched = PatchProxy.applyOneRefs(model, this, getClass(), "1");
                    ObservableSource source;
                    if (patched != PatchProxyResult.class) {
                        source = (ObservableSource) patched;
                    } else {
                        Intrinsics.checkNotNullParameter(model, "it");
                        source = shareObservable;
                    }
                    return source;
                }
            });
            Intrinsics.checkNotNullExpressionValue(resultObservable, "model: OperationModel,\n \u2026atMap { shareObservable }");
            PatchProxy.onMethodExit(DefaultImpls.class, "2");
            return resultObservable;
        }
    }

    /**
     * Implementations decide how a token Observable becomes a share; DefaultImpls.shareWithToken
     * picks the step by platform type.
     */
    @NotNull
    Observable<OperationModel> shareWithToken(@NotNull GifshowActivity activity, @NotNull OperationModel model,
            @NotNull Observable<ShareToken> tokenObservable);
}
