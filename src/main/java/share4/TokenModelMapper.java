package share4;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import net.sydalor.ApiResponse2;

/**
 * Unwraps the data of an ApiResponse2 as a TokenModel. A payload of any other type fails the cast
 * with ClassCastException.
 */
public final class TokenModelMapper<T, R> implements Function {

  public static final TokenModelMapper INSTANCE = new TokenModelMapper();

  @Override
  public Object apply(Object wrapper) {
    ApiResponse2 obj = (ApiResponse2) wrapper;
    Object proxied = PatchProxy.applyOneRefs(obj, this, TokenModelMapper.class, "1");
    if (proxied != PatchProxyResult.class) {
      return (TokenModel) proxied;
    }

    Intrinsics.checkNotNullParameter(obj, "obj");
    // Null data passes the cast and is returned as null.
    return (TokenModel) obj.getData();
  }
}
