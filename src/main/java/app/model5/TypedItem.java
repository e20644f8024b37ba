/*
 * Event-bus event pairing a non-null type string with optional SheetParams; both are public final
 * fields, exposed directly to Java through JvmField.
 */
package app.model5;

import app.view.layout.SheetParams;
import app.eventbus3.BusEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedItem extends BusEvent {
  public static final Companion companion = new Companion(null);

  @NotNull
  @JvmField
  public final String type;

  /**
   * payload may be null, so readers must check it before use; only type is checked in the
   * constructor.
   */
  @Nullable
  @JvmField
  public final SheetParams payload;

  public TypedItem(@NotNull String type, @Nullable SheetParams payload) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.type = type;
    this.payload = payload;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
