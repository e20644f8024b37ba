/*
 * Deprecated singleton whose only method forwards a namespace, name and BridgeHandler to
 * Yoda.get().registerFunction. The instance is created when InstanceHolder is first accessed.
 */
package app.webview;

import com.kwai.yoda.Yoda;

import yoda.bridge.BridgeHandler;

@Deprecated
public class YodaFunctionRegistry {

  @Deprecated
  public void registerFunction2(String namespace, String name, BridgeHandler function) {
    Yoda.get().registerFunction(namespace, name, function);
  }

  public static YodaFunctionRegistry getInstance() {
    return InstanceHolder.instance;
  }

  public static class InstanceHolder {
    public static final YodaFunctionRegistry instance = new YodaFunctionRegistry();
  }
}
