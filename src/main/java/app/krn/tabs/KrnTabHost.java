package app.krn.tabs;

import androidx.fragment.app.Fragment;

/**
 * A container for tabs that can switch its sliding on or off and expose its host fragment.
 */
public interface KrnTabHost {

  /**
   * Set whether the container is slideable.
   * @param enabled if the container is slideable
   */
  void setSlidingEnabled(boolean enabled);

  /**
   * Aim to acquire the hosting fragment.
   * @return the host fragment
   */
  Fragment getHostFragment();
}
