/*
 * Mutable FlyWheelEvent whose public fields the constructor fills, with a default for missing
 * params.
 */
package flywheel;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

public class FlyWheelEventImpl implements FlyWheelEvent {

  public String name;

  public String params;

  public boolean sticky;

  public FlyWheelEventImpl(
    @NonNull String name,
    String params,
    boolean sticky
  ) {
    if (PatchProxy.applyVoidObjectObjectBoolean(FlyWheelEventImpl.class, "1", this, name, params, sticky)) {
      return;
    }
    this.name = name;
    // Null params become "{}" so getParams keeps its non-null contract; name is not checked here.
    if (params == null) {
      this.params = "{}";
    } else {
      this.params = params;
    }
    this.sticky = sticky;
  }

  @Override
  public boolean isSticky() {
    return this.sticky;
  }

  @Override
  public @NonNull String getParams() {
    return this.params;
  }

  @Override
  public @NonNull String getName() {
    return this.name;
  }
}
