package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.MultiLoginAccountSelectFragment;

import java.util.List;

/**
 * Accessor over the fragment's userInfos: the accounts to choose from.
 */
public class MultiLoginUserInfoAccessor extends Accessor {
    public final MultiLoginAccountSelectFragment fragment;
    public final MultiLoginAccountSelectBinder owner;

    public MultiLoginUserInfoAccessor(final MultiLoginAccountSelectBinder owner, final MultiLoginAccountSelectFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        return this.fragment.userInfos;
    }

    @Override
    public void set(Object value) {
        this.fragment.userInfos = (List) value;
    }
}
