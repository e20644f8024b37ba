/*
 * Exposes the account-check parameters of an AccountRiskCheckFragment through the Accessor
 * interface; AccountRiskCheckRegistrar creates it and registers it under the string key
 * KEY_ACCOUNT_CHECK_PARAMS.
 */
package app.login.binding;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.login.userlogin.fragment.AccountRiskCheckFragment;

/**
 * 提供 AccountRiskCheckFragment 的账号检查参数。
 */
public class AccountRiskCheckAccessor extends Accessor {
  public final AccountRiskCheckRegistrar provider;

  public final AccountRiskCheckFragment fragment;

  @Override
  public Object get() {
    // The field is read on every call, so a later reassignment on the fragment is seen here.
    return this.fragment.accountCheckParams;
  }

  public AccountRiskCheckAccessor(AccountRiskCheckRegistrar provider,
      AccountRiskCheckFragment fragment) {
    this.provider = provider;
    this.fragment = fragment;
  }
}
