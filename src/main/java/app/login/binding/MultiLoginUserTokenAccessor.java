package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;

import java.util.Map;

/**
 * Accessor over the fragment's userTokens: the login token of each account.
 */
public class MultiLoginUserTokenAccessor extends Accessor {
    public final MultiLoginAccountSelectFragment fragment;
    public final MultiLoginAccountSelectBinder owner;

    public MultiLoginUserTokenAccessor(final MultiLoginAccountSelectBinder owner, final MultiLoginAccountSelectFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.userTokens;
    }

    @Override
    public void set(Object value) {
        this.fragment.userTokens = (Map) value;
    }
}
