/*
 * Holds static slots for a fragment provider and a window controller, both read by ModalHostView.
 * Setting either to null restores the fallback behavior.
 */
package app.modal;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.krn.ImmersiveModeHelper;

public class ModalRegistry {
  public static ModalFragmentProvider fragmentProvider;
  public static WindowController windowController;

  public static void setFragmentProvider(ModalFragmentProvider provider) {
    fragmentProvider = provider;
  }

  public static void setWindowController(WindowController controller) {
    windowController = controller;
  }

  /**
   * Returns the registered controller, or a fresh ImmersiveModeHelper on every call when none is
   * set. PatchProxy may supply the result first.
   */
  public static WindowController getWindowController() {
    Object result = PatchProxy.apply(null, ModalRegistry.class, "2");
    if (result != PatchProxyResult.class) {
      return (WindowController) result;
    }
    WindowController controller = windowController;
    if (controller != null) {
      return controller;
    }
    return new ImmersiveModeHelper();
  }
}
