/*
 * Static helpers that mirror ProgressController's operations and take the controller as the first
 * argument. As shown, every body is empty: none touches its arguments, so calling them changes no
 * state.
 */
package upload.progress;

import model.LoginResponse;

public final class ProgressHelper {

  public static void setProgress(ProgressController controller, int percent) {
    
  }

  public static void show(ProgressController progressController) {
    
  }

  public static void reset(ProgressController progressController) {
    
  }

  public static void dismiss(ProgressController progressController) {
    
  }

 
  /**
   * Takes a controller and a LoginResponse, but the body reads neither of them.
   */
  public static void bindListener(ProgressController src,
                                  LoginResponse dst) {
    
  }

  public static void setResult(ProgressController controller, LoginResponse response) {
  }

  public static void onCancel(ProgressController controller) {
  }

}
