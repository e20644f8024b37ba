/*
 * Exposes a ResetAccountLoadingFragment's resetAccountState field through the Accessor get/set
 * pair, paired with a ResetAccountCheckRegistrar.
 */
package app.login.binding;

import account.ResetAccountState;
import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.ResetAccountLoadingFragment;

public class ResetAccountLoadingStateAccessor extends Accessor {
    public final ResetAccountLoadingFragment target;
    public final ResetAccountCheckRegistrar binder;

    public ResetAccountLoadingStateAccessor(ResetAccountCheckRegistrar resetAccountCheckRegistrar, ResetAccountLoadingFragment resetAccountLoadingFragment) {
        this.binder = resetAccountCheckRegistrar;
        this.target = resetAccountLoadingFragment;
    }

    @Override
    public void set(Object value) {
        // A value that is not a ResetAccountState throws ClassCastException. A null value passes
        // the cast and clears the field.
        this.target.resetAccountState = (ResetAccountState) value;
    }

    @Override
    public Object get() {
        return this.target.resetAccountState;
    }
}
