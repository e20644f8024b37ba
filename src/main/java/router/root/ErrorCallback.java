/*
 * Single-method callback that receives a RouteResult describing a routing failure.
 */
package router.root;

import androidx.annotation.NonNull;
import route.RouteResult;

public interface ErrorCallback {
  void onError(@NonNull RouteResult errorInfo);
}
