package app.routeplan;

/**
 * onError receives -1 for thrown errors, -2 for invalid requests, and otherwise the server code.
 */
public interface RouteCallback<T> {
  void onError(int errorCode, String errorMsg);
  void onSuccess(T data);
}
