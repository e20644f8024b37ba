/*
 * Supplies modal fragments. ModalHostView asks a registered provider for a new one on each
 * fragment show.
 */
package app.modal;

import com.kwai.modal.KrnAbstractModalFragment;

public interface ModalFragmentProvider {
  KrnAbstractModalFragment createFragment();
}
