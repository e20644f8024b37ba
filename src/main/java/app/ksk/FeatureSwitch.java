package app.ksk;

/**
 * The empty Defaults class serves only as a patch key for isEnabled.
 */
public interface FeatureSwitch {
  boolean isEnabled();

  void setMode(int mode);

  // patch key for the default isEnabled implementation
  final class Defaults {
  }
}
