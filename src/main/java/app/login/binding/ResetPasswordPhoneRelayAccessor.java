/*
 * Gives get and set access to the valueRelay field of a ResetPasswordByPhoneFragment, reading or
 * writing the fragment's field at each call instead of holding its own value.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.ResetPasswordByPhoneFragment;

import app.reactive.ValueRelay;

public class ResetPasswordPhoneRelayAccessor extends Accessor {
  public final ResetPasswordPhoneBinder provider;

  public final ResetPasswordByPhoneFragment fragment;

  @Override
  public Object get() {
    return this.fragment.valueRelay;
  }

  @Override
  public void set(Object value) {
    // A value that is not a ValueRelay throws ClassCastException; null passes the cast and clears
    // the field.
    this.fragment.valueRelay = (ValueRelay) value;
  }

  public ResetPasswordPhoneRelayAccessor(ResetPasswordPhoneBinder provider,
      ResetPasswordByPhoneFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
