package app.ad2;

/**
 * Default implementations of {@link AdPresenter.ResultCallback}, which do nothing.
 */
public final class AdCallbacks {

  /**
   * Neither method invokes the callback, so onResult and onDone never fire.
   */
  public static void notifyFailed(AdPresenter.ResultCallback callback, String error) {
  }

  public static void notifyReady(AdPresenter.ResultCallback callback) {
  }


}
