/*
 * Guava TypeToken subclass that captures List<TemplateInfo> as its full generic type, kept
 * alongside a RegisterUserInfoSettingFragment.
 */
package app.login.binding;

import com.google.common.reflect.TypeToken;
import com.velbeno.login.userlogin.fragment.RegisterUserInfoSettingFragment;

import java.util.List;

import app.login.model.TemplateInfo;

public class RegisterUserInfoTypeToken extends TypeToken<List<TemplateInfo>> {
    public final RegisterUserInfoSettingFragment fragment;
    public RegisterUserInfoTypeToken(
            final RegisterUserInfoSettingFragment dataProvider) {
        // TypeToken's constructor reads the type argument from this subclass's declared supertype,
        // so the captured type is List<TemplateInfo>.
        super();
        this.fragment = dataProvider;
    }
}
