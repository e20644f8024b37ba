/*
 * Supplies the current TouchState to callers that need it.
 */
package app.touch2;

import touch.TouchState;

public interface TouchStateProvider {

  TouchState getTouchState();
}
