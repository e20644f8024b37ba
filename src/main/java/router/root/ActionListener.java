/*
 * Callback that reports either completion or a failure carried as a RouteResult.
 */
package router.root;

import androidx.annotation.NonNull;
import route.RouteResult;

public interface ActionListener {
  void onDone();

  void onError(@NonNull RouteResult errorInfo);
}
