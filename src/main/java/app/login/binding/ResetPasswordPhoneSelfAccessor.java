/*
 * Returns the ResetPasswordByPhoneFragment itself as its value, so lookups through this accessor
 * reach the fragment object; only get is overridden.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.ResetPasswordByPhoneFragment;

public class ResetPasswordPhoneSelfAccessor extends Accessor {
  public final ResetPasswordPhoneBinder provider;

  public final ResetPasswordByPhoneFragment fragment;

  @Override
  public Object get() {
    return this.fragment;
  }

  public ResetPasswordPhoneSelfAccessor(ResetPasswordPhoneBinder provider,
      ResetPasswordByPhoneFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
