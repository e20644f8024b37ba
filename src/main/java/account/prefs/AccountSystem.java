/*
 * Hands out a shared AccountSystem, a BaseLogger built with the name AccountSystem and false,
 * which the nested holder creates when getInstance first touches it.
 */
package account.prefs;

import logging.BaseLogger;

public  final class AccountSystem extends BaseLogger{


  public AccountSystem() {
    super("AccountSystem", false);
  }

  public static final class InstanceHolder {
    public static final AccountSystem INSTANCE = new AccountSystem();
  }

  public static AccountSystem getInstance() {
    return InstanceHolder.INSTANCE;
  }
}
