/*
 * Concrete BaseEngineEvent used as a handler's result; it adds no fields or behavior.
 */
package app.event4;

public class TransferResult<T> extends BaseEngineEvent<T> {

  public TransferResult(int channelId, T engineResult) {
    super(channelId, engineResult);
  }
}
