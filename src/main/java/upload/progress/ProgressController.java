/*
 * Interface for driving a progress display: percentage, visibility, result and cancellation.
 */
package upload.progress;

import model.LoginResponse;

public interface ProgressController {

  void setProgress(int percent);
  void show();
  void dismiss();
  
  void setResult(LoginResponse response);

  void onCancel();
}
