package app.login6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;
import hm3.w_2;

import app.rx.o_2;

/**
 * Holds the retry count shared by every TokenRetryErrorMapper it creates.
 */
public class TokenRetryFlatMapper implements o_2 {

  public int retryCount;

  @Override
  public Object apply(Object observable) throws Exception {
      // Any result other than the sentinel replaces the flatMap chain below.
      Object proxyResult = PatchProxy.applyOneRefs((t_2)observable, this, TokenRetryFlatMapper.class, "1");

      if (proxyResult != PatchProxyResult.class) {
        return (w_2)proxyResult;
      }
      return ((t_2)observable).flatMap(new TokenRetryErrorMapper(this));
  }

}
