/*
 * Abstract base that gives each subclass a public name, assigned once in the constructor.
 */
package config;

import com.kwai.robust.PatchProxy;
import org.jetbrains.annotations.NotNull;

public abstract class NamedBase {
  @NotNull
  public String name;

  public NamedBase(String name) {
    // When PatchProxy reports the call handled, the constructor returns before assigning name.
    if (PatchProxy.applyVoidOneRefs(name, this, NamedBase.class, "1")) {
      return;
    }

    this.name = name;
  }
}
