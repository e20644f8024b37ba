package router.root;

import annotation.NonNullParam;
import routing.RouteError;

/**
 * Receives routing failures, including code 407 when no root handler exists.
 */
public interface ErrorCallback {
  void onError(@NonNullParam RouteError errorInfo);
}
