/*
 * Share operation for a WeChat target that exposes sharing as Observables of OperationModel. The
 * Observable-returning share methods, getTokenScene and getPlatformType first ask the Robust
 * PatchProxy for an override; otherwise the share methods delegate to ShareHandler.ShareHandlerKt
 * helpers. Message builders pass this operator to WechatMessageFactory. forwardTo picks its route
 * from getPlatformType: type 2 requests a token from TokenService and wraps it in a WeChat
 * message, while type 1 shares through shareWithoutToken. Both routes end in the same forward
 * transformer.
 */
package share4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import io.reactivex.functions.Function;
import java.io.IOException;
import kotlin.jvm.JvmOverloads;
import app.share.operation.BaseShareOperation;
import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareHandler;
import app.share.operation.ShareInfo;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import plugin3.ServiceLocator;
import share3.PageNavigator;
import sharing.ShareOptions;
import token.TokenResult;
import tokenservice.TokenService;
import app.qqshare.WechatMessageFactory;
import wechat.WechatShareOperator;

public final class ShareOperator
        extends BaseShareOperation
        implements WechatShareOperator, ShareHandler {

  /**
   * Returned by isWeChatInstalled and decides getPlatformType: true gives 1, false gives 2.
   */
  public final boolean enabled;
  /**
   * Returned by getIconRes. The one-argument constructor fills it from the forward's getIconRes().
   */
  public final int priority;
  /**
   * Passed to the base class and returned by getForward.
   */
  @NotNull
  public final ShareInfo forward;

  /**
   * Builds the forward from WechatShareOperator.Companion.defaultForward using the same enabled
   * flag, so the default forward differs between enabled and disabled operators.
   */
  @JvmOverloads
  public ShareOperator(boolean enabled) {
    this(enabled, WechatShareOperator.Companion.defaultForward(enabled));
  }

  // Builds the default forward once and takes the icon from it.
  private ShareOperator(boolean enabled, @NotNull ShareInfo forward) {
    this(enabled, forward, forward.getIconRes());
  }

  @JvmOverloads
  public ShareOperator(boolean enabled, @NotNull ShareInfo forward, int priority) {
    super(forward, 0, 0, null, null, false, 62, null);
    // Java requires the super call to come first, so a null forward reaches the base constructor
    // before this check rejects it.
    Intrinsics.checkNotNullParameter(forward, "forward");
    this.enabled = enabled;
    this.forward = forward;
    this.priority = priority;
  }

  @NotNull
  @Override
  public Observable<OperationModel> shareWithToken(
          @NotNull GifshowActivity activity,
          @NotNull OperationModel model,
          @NotNull Observable<TokenResult> observable) {
    // The WithListener proxy calls pair with the onMethodExit call below. When a patch result
    // comes back, the method returns before reaching that exit call.
    Object proxied = PatchProxy.applyThreeRefsWithListener(activity, model, observable, this, ShareOperator.class, "4");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    // Takes an Observable of tokens rather than a resolved token and hands it to shareByPlatform.
    Observable<OperationModel> result = ShareHandler.ShareHandlerKt.shareByPlatform(this, activity, model, observable);
    PatchProxy.onMethodExit(ShareOperator.class, "4");
    return result;
  }

  @NotNull
  @Override
  public String getTokenScene(@NotNull OperationModel model) {
    Object proxied = PatchProxy.applyOneRefs(model, this, ShareOperator.class, "3");
    if (proxied != PatchProxyResult.class) {
      return (String) proxied;
    }
    // The share text from getShareText serves as the token scene.
    return ShareHandler.ShareHandlerKt.getShareText(this, model);
  }

  @Override
  public boolean isWeChatInstalled() {
    // Reports the constructor flag; nothing is queried from the device here.
    return enabled;
  }

  @Override
  public int getIconRes() {
    return priority;
  }

  @NotNull
  @Override
  public Observable<OperationModel> shareWithFallback(
          @NotNull GifshowActivity activity,
          @NotNull OperationModel model,
          @NotNull TokenResult token) {
    Object proxied = PatchProxy.applyThreeRefsWithListener(activity, model, token, this, ShareOperator.class, "6");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    Observable<OperationModel> result = ShareHandler.ShareHandlerKt.shareBySystem(this, activity, model, token);
    PatchProxy.onMethodExit(ShareOperator.class, "6");
    return result;
  }

  @Override
  public int getPlatformType() {
    Object proxied = PatchProxy.apply(this, ShareOperator.class, "1");
    if (proxied != PatchProxyResult.class) {
      // A patch returns a boxed Number, which is unboxed here.
      return ((Number) proxied).intValue();
    }
    // Example: new ShareOperator(true) gives 1 and new ShareOperator(false) gives 2, unless
    // patched. forwardTo branches on this value.
    return isWeChatInstalled() ? 1 : 2;
  }

  @NotNull
  @Override
  public Observable<OperationModel> shareDirectly(
          @NotNull GifshowActivity activity,
          @NotNull OperationModel model,
          @NotNull TokenResult token) {
    Object proxied = PatchProxy.applyThreeRefsWithListener(activity, model, token, this, ShareOperator.class, "8");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    Observable<OperationModel> result = ShareHandler.ShareHandlerKt.toastNoIconAndForward(this, activity, model, token);
    PatchProxy.onMethodExit(ShareOperator.class, "8");
    return result;
  }

  @NotNull
  @Override
  public Observable<OperationModel> shareWithoutToken(
          @NotNull GifshowActivity activity,
          @NotNull OperationModel model) {
    Object proxied = PatchProxy.applyTwoRefsWithListener(activity, model, this, ShareOperator.class, "5");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    Observable<OperationModel> result = ShareHandler.ShareHandlerKt.fetchTokenAndShare(this, activity, model);
    PatchProxy.onMethodExit(ShareOperator.class, "5");
    return result;
  }

  @NotNull
  @Override
  public ShareInfo getForward() {
    return forward;
  }

  @NotNull
  @Override
  public Observable<OperationModel> shareViaSystem(
          @NotNull GifshowActivity activity,
          @NotNull OperationModel model,
          @NotNull TokenResult token) {
    Object proxied = PatchProxy.applyThreeRefsWithListener(activity, model, token, this, ShareOperator.class, "7");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    Observable<OperationModel> result = ShareHandler.ShareHandlerKt.toastAndForward(this, activity, model, token);
    PatchProxy.onMethodExit(ShareOperator.class, "7");
    return result;
  }

  @Override
  public int getShareType() {
    // Constant and independent of getPlatformType, so it is 2 for both enabled and disabled
    // operators.
    return 2;
  }

  @Override
  public WXMediaMessage createWxMessageForImage(OperationModel operationModel) {
    // Each createWxMessage method passes this operator and the model straight to the
    // WechatMessageFactory builder fixed for it, so the builder that runs depends only on which
    // method the caller picks.
    return WechatMessageFactory.buildImageMessage(this, operationModel);
  }

  @Override
  public WXMediaMessage createWxMessageForVideo(OperationModel operationModel) {
    return WechatMessageFactory.buildGenericMessage(this, operationModel);
  }

  @Override
  public WXMediaMessage createWxMessageForLink(OperationModel operationModel) {
    return WechatMessageFactory.buildLocalImageMessage(this, operationModel);
  }

  @Override
  public WXMediaMessage createWxMessageForMusic(OperationModel operationModel) {
    return WechatMessageFactory.buildTextMessage(this, operationModel);
  }

  @Override
  public WXMediaMessage createWxMessageForFile(OperationModel operationModel) throws IOException {
    return WechatMessageFactory.buildMiniProgramMessage(this, operationModel);
  }

  @Override
  public WXMediaMessage createWxMessageForText(OperationModel operationModel) {
    return WechatMessageFactory.buildWebpageMessage(this, operationModel);
  }

  @Override
  public Observable prepareShareModel(String value, String secondValue, KwaiOperator kwaiOperator, String thirdValue) {
    return WechatMessageFactory.sendBusinessMessage(this, value, secondValue, kwaiOperator, thirdValue);
  }

  @Override
  public Observable prepareShareModelFromMessage(WXMediaMessage message, KwaiOperator kwaiOperator, String value) {
    // forwardTo calls this with a null value to turn the token message into the share Observable.
    return WechatMessageFactory.shareMessageObservable(this, message, kwaiOperator, value);
  }

  @Override
  public WXMediaMessage createWxMessageWithCallback(OperationModel operationModel, TokenResult token) {
    // Embeds a TokenResult in the message; forwardTo uses this for the token route.
    return WechatMessageFactory.buildTokenTextMessage(this, operationModel, token);
  }

  @Override
  public ShareOptions.ShareConfig buildShareConfig(OperationModel operationModel) {
    return WechatMessageFactory.getShareInfo(this, operationModel);
  }

  @NotNull
  @Override
  public Observable<OperationModel> forwardTo(@NotNull KwaiOperator operator) {
    Object proxied = PatchProxy.applyOneRefs(operator, this, ShareOperator.class, "2");
    if (proxied != PatchProxyResult.class) {
      return (Observable<OperationModel>) proxied;
    }
    Observable<OperationModel> obs;
    Intrinsics.checkNotNullParameter(operator, "operator");
    // getPlatformType is evaluated again below and passed to fetchToken as the platform argument.
    if (getPlatformType() == 2) {
      String scene = operator.c().m();
      // Looks up the service by a fixed integer key. The cast throws if a different type is
      // registered under it.
      TokenService tokenService = (TokenService) ServiceLocator.get(-586496146);
      // TokenModelMapper unwraps the response data, and PageNavigator.toNavigateResult converts it
      // into the value that flatMap casts to TokenResult. EmptyResultMapper turns any error in
      // these steps into a new TokenResult, so sharing still proceeds after a failed token
      // request.
      Observable<OperationModel> observable =
              tokenService.fetchToken(scene, getPlatformType(), "")
                      .map(TokenModelMapper.INSTANCE)
                      .map(PageNavigator.toNavigateResult())
                      .onErrorReturn(EmptyResultMapper.INSTANCE)
                      .flatMap(new Function() {

                        @Override
                        public Object apply(Object token) {
                          TokenResult tokenResult = (TokenResult) token;
                          Object tokenProxied = PatchProxy.applyOneRefs(tokenResult, this, getClass(), "1");
                          if (tokenProxied != PatchProxyResult.class) {
                            return (ObservableSource) tokenProxied;
                          }
                          Intrinsics.checkNotNullParameter(tokenResult, "it");
                          // Builds a message carrying the token and turns it into the share
                          // Observable. The forward transformer makes this route end the same way
                          // as the non-token branch.
                          return prepareShareModelFromMessage(createWxMessageWithCallback(operator.c(), tokenResult), operator, null)
                                  .compose(OperatorForwardKt.toForwardTransformer(operator, ShareOperator.this));
                        }
                      });
      // fromCallable delays the toast and the operator.c() read until subscription.
      // ObservableSwitcher then discards the emitted model and switches to the token chain above,
      // so the toast is shown before that chain is subscribed.
      obs = Observable.fromCallable(new OperatorModelSupplier<OperationModel>(operator))
              .flatMap(new ObservableSwitcher(observable));
      Intrinsics.checkNotNullExpressionValue(obs, "override fun execute(ope\u2026     this))\n      }\n    }");
    } else {
      GifshowActivity activity = operator.a();
      OperationModel model = operator.c();
      // This route makes no token request of its own. shareWithoutToken leaves token handling to
      // fetchTokenAndShare, and the same forward transformer is applied as in the token branch.
      obs = shareWithoutToken(activity, model).compose(OperatorForwardKt.toForwardTransformer(operator, this));
      Intrinsics.checkNotNullExpressionValue(obs, "{\n        shareToken(ope\u2026\n          this))\n      }");
    }
    return obs;
  }
}
