package router.root;

import androidx.annotation.NonNull;
import routing.RouteError;

/**
 * Reports completion through onDone, or failure through onError with a RouteError.
 */
public interface ActionListener {
  void onDone();

  void onError(@NonNull RouteError errorInfo);
}
