package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.PhoneLoginFragment;

/**
 * Registry accessor over the fragment's fromOneKeyLoginPage flag.
 */
public class FromOneKeyLoginPageAccessor extends Accessor {
    public final PhoneLoginFragment fragment;
    public final PhoneLoginBinder owner;

    public FromOneKeyLoginPageAccessor(final PhoneLoginBinder owner, final PhoneLoginFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        return this.fragment.fromOneKeyLoginPage;
    }

    @Override
    public void set(Object value) {
        this.fragment.fromOneKeyLoginPage = (Boolean) value;
    }
}
