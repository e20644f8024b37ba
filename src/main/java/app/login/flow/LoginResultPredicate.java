/*
 * Lets an Rx value pass only when it is non-null and the helper currently has a listener to
 * receive it.
 */
package app.login.flow;

import com.velbeno.login.util.RiskNoticeHelper;

import app.rx.Predicate2;

public final class LoginResultPredicate implements Predicate2 {
  private final RiskNoticeHelper helper;

  public LoginResultPredicate(RiskNoticeHelper helper) {
    this.helper = helper;
  }

  @Override
  public boolean test(Object value) {
    return helper.listener != null && value != null;
  }
}
