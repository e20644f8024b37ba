/*
 * Read-only accessor that returns the ResetAccountLoadingFragment it was built with, paired with a
 * ResetAccountCheckRegistrar. It overrides only get.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.ResetAccountLoadingFragment;

public class ResetAccountLoadingFragmentAccessor extends Accessor {
    public final ResetAccountLoadingFragment target;
    public final ResetAccountCheckRegistrar binder;

    public ResetAccountLoadingFragmentAccessor(ResetAccountCheckRegistrar resetAccountCheckRegistrar, ResetAccountLoadingFragment resetAccountLoadingFragment) {
        this.binder = resetAccountCheckRegistrar;
        this.target = resetAccountLoadingFragment;
    }

    @Override
    public Object get() {
        return this.target;
    }
}
