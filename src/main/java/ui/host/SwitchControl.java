/*
 * Service2 exposing one boolean switch through a getter and setter.
 */
package ui.host;

import plugin3.Service2;

public interface SwitchControl extends Service2 {
  boolean isSwitchOn();

  void setSwitchOn(boolean switchOn);
}
