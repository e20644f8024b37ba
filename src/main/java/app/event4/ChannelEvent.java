/*
 * Defines channel lifecycle events as KgiEvent types. SingleChannelEvent carries one channel id
 * and MultiChannelEvent carries a list of them. Error and failure subclasses add an optional
 * Throwable. Open, close and select events, and refresh, cancel and success events, add no fields,
 * so only their class tells them apart. Each toString yields a brace-wrapped text naming the event
 * class and its fields.
 */
package app.event4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ChannelEvent itself has no fields; its two constructors exist only for subclasses to call.
 */
public abstract class ChannelEvent implements KgiEvent {

  public ChannelEvent() {
  }

  /**
   * Fixes the channel id at construction; it is final and public, so readers use the field
   * directly.
   */
  public abstract static class SingleChannelEvent extends ChannelEvent {

    @JvmField
    public final int channelId;

    public SingleChannelEvent(int channelId) {
      // Passing null selects the DefaultConstructorMarker constructor, which delegates to the
      // no-argument one.
      super(null);
      this.channelId = channelId;
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, SingleChannelEvent.class, "1");
      // getClass() gives the runtime name, so ChannelOpenEvent(4) prints
      // {"event"=ChannelOpenEvent,"channelId"=4}.
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + getClass().getSimpleName() + ",\"channelId\"=" + this.channelId + "}";
    }
  }

  public static final class ChannelOpenEvent extends SingleChannelEvent {

    public ChannelOpenEvent(int i) {
      super(i);
    }
  }

  public static final class ChannelCloseEvent extends SingleChannelEvent {

    public ChannelCloseEvent(int i) {
      super(i);
    }
  }

  public static final class ChannelSelectEvent extends SingleChannelEvent {

    public ChannelSelectEvent(int i) {
      super(i);
    }
  }

  /**
   * The Throwable may be null, and toString then prints null for it.
   */
  public static final class ChannelErrorEvent extends SingleChannelEvent {
    @Nullable
    @JvmField
    public Throwable throwable;

    /**
     * The mask argument is not stored. The field may also be assigned later, since it is not
     * final.
     */
    public ChannelErrorEvent(int channelId, Throwable throwable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      super(channelId);
      // throwable is set only when PatchProxy does not handle the constructor; otherwise it stays
      // null.
      if (!PatchProxy.applyVoidIntObject(ChannelErrorEvent.class, "1", this, channelId, null)) {
        this.throwable = throwable;
      }
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, ChannelErrorEvent.class, "2");
      // Uses the fixed class name rather than getClass(), unlike the parent.
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + ChannelErrorEvent.class.getSimpleName() + ",\"channelId\"=" + this.channelId + ",\"throwable\"=" + this.throwable + "}";
    }
  }

  public static final class ChannelFailureEvent extends SingleChannelEvent {
    @Nullable
    @JvmField
    public Throwable throwable;

    /**
     * The mask argument is not stored. The field may also be assigned later.
     */
    public ChannelFailureEvent(int channelId, Throwable throwable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      super(channelId);
      // As in ChannelErrorEvent, the Throwable is stored only when PatchProxy does not take over.
      if (!PatchProxy.applyVoidIntObject(ChannelFailureEvent.class, "1", this, channelId, null)) {
        this.throwable = throwable;
      }
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, ChannelFailureEvent.class, "2");
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + ChannelFailureEvent.class.getSimpleName() + ",\"channelId\"=" + this.channelId + ",\"throwable\"=" + this.throwable + "}";
    }
  }

  /**
   * The list is stored as given, not copied, so later changes by the caller show through
   * channelIds and toString.
   */
  public abstract static class MultiChannelEvent extends ChannelEvent {
    @NotNull
    @JvmField
    public final List<Integer> channelIds;

    public MultiChannelEvent(@NotNull List<Integer> channelIds) {
      super(null);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
      this.channelIds = channelIds;
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, MultiChannelEvent.class, "1");
      // channelIds is rendered by the list's own toString.
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + getClass().getSimpleName() + ",\"channelIds\"=" + this.channelIds + "}";
    }
  }

  public static final class ChannelsRefreshEvent extends MultiChannelEvent {

    public ChannelsRefreshEvent(@NotNull List<Integer> channelIds) {
      super(channelIds);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
    }
  }

  public static final class ChannelsCancelEvent extends MultiChannelEvent {

    public ChannelsCancelEvent(@NotNull List<Integer> channelIds) {
      super(channelIds);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
    }
  }

  public static final class ChannelsSuccessEvent extends MultiChannelEvent {

    public ChannelsSuccessEvent(@NotNull List<Integer> channelIds) {
      super(channelIds);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
    }
  }

  public static final class ChannelsErrorEvent extends MultiChannelEvent {
    @Nullable
    @JvmField
    public final Throwable throwable;

    /**
     * throwable is final and set from the argument. The mask is ignored.
     */
    public ChannelsErrorEvent(@NotNull List<Integer> channelIds, Throwable throwable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      super(channelIds);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
      // Unlike the single-channel error events, this field is final and set with no PatchProxy
      // check.
      this.throwable = throwable;
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, ChannelsErrorEvent.class, "1");
      // Example: channels [1, 2] with no Throwable print
      // {"event"=ChannelsErrorEvent,"channelIds"=[1, 2],"throwable"=null}.
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + ChannelsErrorEvent.class.getSimpleName() + ",\"channelIds\"=" + this.channelIds + ",\"throwable\"=" + this.throwable + "}";
    }
  }

  public static final class ChannelsFailedEvent extends MultiChannelEvent {
    @Nullable
    @JvmField
    public final Throwable throwable;

    /**
     * throwable is final and set from the argument. The mask is ignored.
     */
    public ChannelsFailedEvent(@NotNull List<Integer> channelIds) {
      // Convenience form: no Throwable is given, so toString shows throwable as null.
      this(channelIds, null, 2, null);
    }

    public ChannelsFailedEvent(@NotNull List<Integer> channelIds, Throwable throwable, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      super(channelIds);
      Intrinsics.checkNotNullParameter(channelIds, "channelIds");
      this.throwable = throwable;
    }

    @Override
    @NotNull
    public String toString() {
      Object apply = PatchProxy.apply(this, ChannelsFailedEvent.class, "1");
      return apply != PatchProxyResult.class ? (String) apply : "{\"event\"=" + ChannelsFailedEvent.class.getSimpleName() + ",\"channelIds\"=" + this.channelIds + ",\"throwable\"=" + this.throwable + "}";
    }
  }

  /**
   * Lets subclasses call super(null) to reach the no-argument constructor.
   */
  public  ChannelEvent(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
