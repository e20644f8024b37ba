package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;

/**
 * Accessor over the fragment's loginSource: where the login started.
 */
public class MultiLoginUserSourceAccessor extends Accessor {
    public final MultiLoginAccountSelectFragment fragment;
    public final MultiLoginAccountSelectBinder owner;

    public MultiLoginUserSourceAccessor(final MultiLoginAccountSelectBinder owner, final MultiLoginAccountSelectFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.loginSource;
    }

    @Override
    public void set(Object value) {
        this.fragment.loginSource = (Integer) value;
    }
}
