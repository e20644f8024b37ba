/*
 * Maps a LeiaResponse to its body cast to TokenModel; ShareHandler's token fetch uses the shared
 * INSTANCE as a map step.
 */
package app.share.operation;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import leia.LeiaResponse;

public final class TokenModelMapper<T, R> implements Function {

  /**
   * The mapper has no state, so one shared instance serves every stream.
   */
  public static final TokenModelMapper INSTANCE = new TokenModelMapper<>();

  @Override
  public Object apply(Object value) {
    LeiaResponse response = (LeiaResponse) value;
    Object patched = PatchProxy.applyOneRefs(response, this, TokenModelMapper.class, "1");
    TokenModel model;
    if (patched != PatchProxyResult.class) {
      model = (TokenModel) patched;
    } else {
      Intrinsics.checkNotNullParameter(response, "obj");
      model = (TokenModel) response.body();
    }
    return model;
  }
}
