/*
 * Service2 whose only extra operation, setLocked, takes a boolean.
 */
package ui.host;

import plugin3.Service2;

public interface Lockable extends Service2 {

  void setLocked(boolean locked);

}
