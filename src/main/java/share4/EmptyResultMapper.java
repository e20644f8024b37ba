/*
 * Rx error handler used with onErrorReturn. It replaces any throwable with a newly constructed
 * TokenResult, so a token stream emits a value instead of failing. A result from a Robust patch
 * takes precedence.
 */
package share4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import token.TokenResult;

public final class EmptyResultMapper<T, R> implements Function {

  public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

  @Override
  public Object apply(Object origException) {
    Throwable throwable = (Throwable) origException;
    Object proxied = PatchProxy.applyOneRefs(throwable, this, EmptyResultMapper.class, "1");
    if (proxied != PatchProxyResult.class) {
      return (TokenResult) proxied;
    }
    Intrinsics.checkNotNullParameter(throwable, "it");
    return new TokenResult();
  }
}
