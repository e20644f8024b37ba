/*
 * Plain mutable holder of a slot's type, ids and nullable business type, with no behavior.
 */
package app.ad2;

import com.velbeno.gifshow.commercial.api.AdBusinessType;

import org.jetbrains.annotations.Nullable;

public final class AdSlotState {

  public @Nullable AdBusinessType businessType;
  public int slotType;
  public long llsid;
  public long creativeId;

}
