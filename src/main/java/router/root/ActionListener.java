package router.root;

import annotation.NonNullParam;
import routing.RouteError;

/**
 * Reports completion through onDone, or failure through onError with a RouteError.
 */
public interface ActionListener {
  void onDone();

  void onError(@NonNullParam RouteError errorInfo);
}
