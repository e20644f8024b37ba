/*
 * Returns the AccountRiskCheckFragment itself as its value; AccountRiskCheckRegistrar registers it
 * under the fragment class, so lookups by that type get the fragment object.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.AccountRiskCheckFragment;

public class AccountRiskFragmentAccessor extends Accessor {
  public final AccountRiskCheckRegistrar provider;

  public final AccountRiskCheckFragment fragment;

  @Override
  public Object get() {
    return this.fragment;
  }

  public AccountRiskFragmentAccessor(AccountRiskCheckRegistrar provider,
      AccountRiskCheckFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
