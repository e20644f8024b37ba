package app.login6;

import account.api.AccountApi;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.live.playeradapter.statistics.ErrorConsumer;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.util.TokenRefresher;
import com.velbeno.login.util.TokenSaver;

import io.reactivex.Observable;

import java.util.HashMap;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import response.ResponseMapper;

import plugin3.ServiceLocator;

import util.text2.StringUtils;

public final class LoginTokenPublisher implements Publisher {

  public static final LoginTokenPublisher instance = new LoginTokenPublisher();

  @Override
  public final void subscribe(Subscriber subscriber) {
    // Any result other than the PatchProxyResult sentinel replaces the request built below.
    Object proxyResult = PatchProxy.apply(null, TokenRefresher.class, "8");
    Observable observable;
    if (proxyResult != PatchProxyResult.class) {
      observable = (Observable)proxyResult;
    } else {
      HashMap<String, String> params = new HashMap<>();
      params.put("userId", QCurrentUser.me().getId());
      // A missing pass token is sent as an empty string rather than left out.
      params.put("passToken", StringUtils.emptyIfNull(QCurrentUser.me().getPassToken()));
      // Each mapped token is saved on emission, and errors reach ErrorConsumer before the
      // subscriber sees them.
      observable = ((AccountApi)ServiceLocator.getService(1559932927)).refreshToken(params, RequestTiming.DEFAULT)
              .map(new ResponseMapper<>())
              .doOnNext(TokenSaver.INSTANCE)
              .doOnError(ErrorConsumer.INSTANCE);
    }

    // Items go through SubscriberForwarder; errors end the subscriber through onError.
    observable.subscribe(new SubscriberForwarder(subscriber), (Consumer<Throwable>) subscriber::onError,
            (Action) subscriber::onComplete);
  }

}
