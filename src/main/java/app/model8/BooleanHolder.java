/*
 * Mutable box for one boolean; a PatchProxy hook may take over the constructor and skip the
 * assignment.
 */
package app.model8;

import com.kwai.robust.PatchProxy;

public class BooleanHolder {
  public boolean value;

  public BooleanHolder(boolean value) {
    if (PatchProxy.applyVoidBoolean(BooleanHolder.class, "1", this, value)) {
      return;
    }
    this.value = value;
  }
}
