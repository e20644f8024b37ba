/*
 * Callback interface that receives a non-null Result through its single dispatch method.
 */
package callback;

import androidx.annotation.NonNull;
import result.Result;

public interface ResultListener {
  void dispatch(@NonNull Result result);
}
