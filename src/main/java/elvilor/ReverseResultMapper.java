/*
 * Maps an ApiResponse2 from the reverse-remove request to a Boolean and routes it: result code 1
 * hands the data to the success consumer and yields true, while any other code wraps the response
 * in a KwaiException, hands it to the error consumer and yields false instead of failing the
 * stream.
 */
package elvilor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;
import net.sydalor.ApiResponse2;
import response.BindClickResult;
import app.rx.Consumer2;
import app.rx.ThrowingFunction;

public final class ReverseResultMapper<T, R> implements ThrowingFunction {
  public final Consumer2<Throwable> errorConsumer;
  public final Consumer2<BindClickResult> successConsumer;

  public ReverseResultMapper(Consumer2<Throwable> errorConsumer, Consumer2<BindClickResult> successConsumer) {
    this.errorConsumer = errorConsumer;
    this.successConsumer = successConsumer;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    ApiResponse2<BindClickResult> apiResponse2 = (ApiResponse2<BindClickResult>) obj;
    Object applyOneRefs = PatchProxy.applyOneRefs(apiResponse2, this, ReverseResultMapper.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Boolean) applyOneRefs;
    }
    boolean succeeded = true;
    // For example, code 1 gives true after the success consumer has run; code 0 gives false, so
    // downstream subscribers receive false as a value rather than an error.
    if (apiResponse2.getResultCode() != 1) {
      this.errorConsumer.accept(new KwaiException(apiResponse2));
      succeeded = false;
    } else {
      this.successConsumer.accept(apiResponse2.getData());
    }
    return succeeded;
  }
}
