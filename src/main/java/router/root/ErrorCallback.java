package router.root;

import androidx.annotation.NonNull;
import routing.RouteError;

/**
 * Receives routing failures, including code 407 when no root handler exists.
 */
public interface ErrorCallback {
  void onError(@NonNull RouteError errorInfo);
}
