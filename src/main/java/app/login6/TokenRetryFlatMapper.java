package app.login6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

/**
 * Holds the retry count shared by every TokenRetryErrorMapper it creates.
 */
public class TokenRetryFlatMapper implements Function {

  public int retryCount;

  @Override
  public Object apply(Object observable) throws Exception {
      // Any result other than the sentinel replaces the flatMap chain below.
      Object proxyResult = PatchProxy.applyOneRefs((Observable)observable, this, TokenRetryFlatMapper.class, "1");

      if (proxyResult != PatchProxyResult.class) {
        return (ObservableSource)proxyResult;
      }
      return ((Observable)observable).flatMap(new TokenRetryErrorMapper(this));
  }

}
