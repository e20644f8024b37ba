/*
 * RxJava success consumer for a bridge call. It checks that the item is an OfflineResponse and
 * reports success to the callback with null.
 */
package zalnedex.bridge;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;
import response.OfflineResponse;

public final class SuccessConsumer implements Consumer {

  public final ResultCallback callback;

  public SuccessConsumer(ResultCallback resultCallback) {
    callback = resultCallback;
  }

  @Override
  public final void accept(Object obj) {
    ResultCallback resultCallback = callback;
    // The cast throws ClassCastException for any other item type, even though the value is never
    // used.
    OfflineResponse client_log_success = (OfflineResponse) obj;
    // The response is not forwarded; the callback always receives null.
    resultCallback.onSuccess(null);
  }
}
