/*
 * Gives get and set access to the stateSubject field of a CaptchaResetPasswordFragment, reading or
 * writing the fragment's field at each call instead of keeping its own value.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.CaptchaResetPasswordFragment;

import app.reactive.ValueSubject;

public class CaptchaResetPasswordStateAccessor extends Accessor {
  public final CaptchaResetPasswordBinder provider;

  public final CaptchaResetPasswordFragment fragment;

  @Override
  public Object get() {
    return this.fragment.stateSubject;
  }

  @Override
  public void set(Object value) {
    // A value that is not a ValueSubject throws ClassCastException here; null passes the cast and
    // is stored as is.
    this.fragment.stateSubject = (ValueSubject) value;
  }

  public CaptchaResetPasswordStateAccessor(CaptchaResetPasswordBinder provider,
      CaptchaResetPasswordFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
