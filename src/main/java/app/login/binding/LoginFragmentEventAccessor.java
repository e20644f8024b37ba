/*
 * Gives get and set access to a LoginFragment's eventSubject field, reading or writing the
 * fragment's field at each call instead of holding its own value.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.reactive.ValueSubject;

public class LoginFragmentEventAccessor extends Accessor {
  public final LoginBinder provider;

  public final LoginFragment fragment;

  @Override
  public Object get() {
    return this.fragment.eventSubject;
  }

  @Override
  public void set(Object value) {
    // A non-ValueSubject value throws ClassCastException; null passes the cast and is stored.
    this.fragment.eventSubject = (ValueSubject) value;
  }

  public LoginFragmentEventAccessor(LoginBinder provider, LoginFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
