package consumers;

import io.reactivex.functions.Consumer;

/**
 * A {@link Consumer} with a dedicated method to handle booleans.
 */
public interface BooleanConsumer extends Consumer {
  /**
   * Redeclared here, so implementations must still provide accept.
   */
  @Override
  void accept(Object object) throws Exception;
  void handleBoolean(Boolean bool);
}
