/*
 * Source of a list of JsBridge handlers, returned by `getHandlers`.
 */
package jsbridge;

import java.util.List;

public interface HandlerRegistry {

  List<JsBridge> getHandlers();
}
