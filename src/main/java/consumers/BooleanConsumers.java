/*
 * Casts the Object to Boolean for handleBoolean; any other type throws ClassCastException.
 */
package consumers;

public final class BooleanConsumers {
  public static void acceptBoolean(BooleanConsumer booleanConsumer, Object object) throws Exception {
    booleanConsumer.handleBoolean((Boolean) object);
  }
}
