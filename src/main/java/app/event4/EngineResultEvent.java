/*
 * Typed engine result events: each nested class boxes one result kind (boolean, float, int or
 * non-null String) and passes it with the channel id to BaseEngineEvent.
 */
package app.event4;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EngineResultEvent<EngineResult> extends BaseEngineEvent<EngineResult> {

  /**
   * Private, so only the nested result classes and the marker constructor below can create
   * instances.
   */
  private EngineResultEvent(int channelId, EngineResult engineResult) {
    super(channelId, engineResult);
  }

  public static final class BooleanResult extends EngineResultEvent<Boolean> {

    public BooleanResult(int channelId, boolean engineResult) {
      super(channelId, engineResult);
    }
  }

  public static final class FloatResult extends EngineResultEvent<Float> {

    public FloatResult(int channelId, float engineResult) {
      super(channelId, engineResult);
    }
  }

  public static final class IntegerResult extends EngineResultEvent<Integer> {

    public IntegerResult(int channelId, int engineResult) {
      super(channelId, engineResult);
    }
  }

  public static final class StringResult2 extends EngineResultEvent<String> {

    public StringResult2(int channelId, @NotNull String engineResult) {
      super(channelId, engineResult);
      // The check runs after super has stored the value, so a null string fails only after
      // construction has started.
      Intrinsics.checkNotNullParameter(engineResult, "engineResult");
    }
  }

   public EngineResultEvent(int i, Object obj, DefaultConstructorMarker defaultConstructorMarker) {
    this(i, (EngineResult) obj);
  }
}
