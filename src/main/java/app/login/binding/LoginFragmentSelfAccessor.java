/*
 * Returns the LoginFragment itself as its value, so lookups through this accessor reach the
 * fragment object; it overrides get only.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;

public class LoginFragmentSelfAccessor extends Accessor {
  public final LoginBinder provider;

  public final LoginFragment fragment;

  @Override
  public Object get() {
    return this.fragment;
  }

  public LoginFragmentSelfAccessor(LoginBinder provider, LoginFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
