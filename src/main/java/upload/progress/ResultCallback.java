package upload.progress;

/**
 * T is the type of param delivered on completion.
 */
public interface ResultCallback<T> {
  /**
   * @param success the task is success
   * @param param the param
   * @param message the message
   */
  void onComplete(boolean success, T param, String message);
}
