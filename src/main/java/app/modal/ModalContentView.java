/*
 * React view group that carries the useOfficialModal flag. ModalHostView copies the flag from the
 * first such view found in each added child.
 */
package app.modal;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;
import com.kwai.robust.PatchProxy;

public class ModalContentView extends ReactViewGroup {
  public boolean useOfficialModal;

  public ModalContentView(Context context) {
    super(context);
    if (PatchProxy.applyVoidOneRefs(context, this, ModalContentView.class, "1")) {
      return;
    }
    useOfficialModal = true;
  }

  public void setUseOfficialModal(boolean useOfficialModal){
    this.useOfficialModal = useOfficialModal;
  }
}
