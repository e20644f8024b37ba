/*
 * Reads and replaces the file field of a RegisterUserInfoSettingFragment, on behalf of a
 * RegisterUserInfoSettingBinder.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

import java.io.File;

public class RegisterUserInfoFileAccessor extends Accessor {
    public final RegisterUserInfoSettingFragment fragment;
    public final RegisterUserInfoSettingBinder owner;
    public RegisterUserInfoFileAccessor(
            final app.login.binding.RegisterUserInfoSettingBinder owner,
            final RegisterUserInfoSettingFragment dataProvider) {
        super();
        this.owner = owner;
        this.fragment = dataProvider;
    }

    @Override
    public Object get() {
        // Returns the fragment's current File reference, or null if none is set.
        return this.fragment.file;
    }

    @Override
    public void set(Object value) {
        // Only a java.io.File or null passes this cast; any other type throws ClassCastException
        // and the field keeps its old value.
        this.fragment.file = (File) value;
    }
}
