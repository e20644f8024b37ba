/*
 * Gives get and set access to the phoneText string of a ResetPasswordByPhoneFragment, reading or
 * writing the fragment's field at each call.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.ResetPasswordByPhoneFragment;

public class ResetPasswordPhoneTextAccessor extends Accessor {
  public final ResetPasswordPhoneBinder provider;

  public final ResetPasswordByPhoneFragment fragment;

  @Override
  public Object get() {
    return this.fragment.phoneText;
  }

  @Override
  public void set(Object value) {
    // A non-String value throws ClassCastException at this cast; null passes and clears the text.
    this.fragment.phoneText = (String) value;
  }

  public ResetPasswordPhoneTextAccessor(ResetPasswordPhoneBinder provider,
      ResetPasswordByPhoneFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
