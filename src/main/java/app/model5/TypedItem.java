package app.model5;

import app.velvara.SheetParams;
import app.eventbus3.BusEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qn3.e_2;

import app.common.util.l0_2;
import app.common.util.w_2;

/**
 * Bus event tagged by a non-null type string, with optional sheet parameters that may be absent.
 */
public final class TypedItem extends BusEvent {
  public static final Companion companion = new Companion(null);

  @NotNull
  @e_2
  public final String type;

  @Nullable
  @e_2
  public final SheetParams payload;

  public TypedItem(@NotNull String type, @Nullable SheetParams payload) {
    l0_2.q(type, "type");
    this.type = type;
    this.payload = payload;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(w_2 marker) {
    }
  }
}
