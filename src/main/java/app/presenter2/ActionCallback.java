package app.presenter2;

/**
 * Callback interface for view presenter actions.
 */
public interface ActionCallback {

  /**
   * Instances come from ViewPresenterFactory.createActionCallback, one per callback identifier.
   */
  void onDismiss();

  void onError(String message);

  void showMessage(String message);

  void onRetry();
}
