/*
 * Supplies the modal fragment: a ModalFragment, unless PatchProxy returns a replacement instance.
 */
package app.krn;

import com.kwai.modal.ModalFragment;
import com.kwai.modal.KrnAbstractModalFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.modal.ModalFragmentProvider;

public class ModalFragmentFactory implements ModalFragmentProvider {

    @Override
    public KrnAbstractModalFragment createFragment() {
        Object apply = PatchProxy.apply(this, ModalFragmentFactory.class, "1");
        // PatchProxyResult.class is the sentinel for "not patched"; any other value is cast and
        // returned instead.
        if (apply != PatchProxyResult.class) {
            return (KrnAbstractModalFragment) apply;
        }
        return new ModalFragment();
    }
}
