/*
 * Declares a boolean mode check, an error sink taking a string code, and a source-to-PkgModel
 * match.
 */
package app.launch2;

import org.jetbrains.annotations.NotNull;

import pkgmodel.PkgModel;

public interface LaunchCallback {
  public abstract boolean onCondition(int mode);

  public abstract void onError(@NotNull String code);

  public abstract boolean matches(@NotNull String source, @NotNull PkgModel module);
}
