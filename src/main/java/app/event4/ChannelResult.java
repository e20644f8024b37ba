/*
 * A TransferResult that can also hold the result of the asynchronous step. It also provides one
 * shared empty instance, which AsyncEventHandler returns after subscribing a source.
 */
package app.event4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChannelResult<EngineResult, AsyncResult> extends TransferResult<EngineResult> {

  @NotNull
  public static final Companion companion = new Companion(null);

  /**
   * One shared instance with channel id 0 and no engine result. getEmpty always returns it, so a
   * write to its asyncResult is seen by every holder.
   */
  @NotNull
  public static final ChannelResult empty = new ChannelResult(0, null){};

  /**
   * Null until something assigns it; toString prints it as the third field.
   */
  @Nullable
  @JvmField
  public AsyncResult asyncResult;

  public ChannelResult(int channelId, EngineResult engineResult) {
    // The superclass receives the given engineResult.
    super(channelId, engineResult);
  }

  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply(this, ChannelResult.class, "1");
    return apply != PatchProxyResult.class ? (String) apply : "{\"channelId\"=" + this.channelId + ",\"engineResult\"=" + this.engineResult + ",\"asyncResult\"=" + this.asyncResult + "}";
  }

  public static final class Companion {

    public Companion() {
    }

    @NotNull
    public final ChannelResult getEmpty() {
      return ChannelResult.empty;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
