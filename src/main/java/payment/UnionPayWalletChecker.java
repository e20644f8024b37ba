/*
 * Wraps UPPayAssistEx to report whether the UnionPay wallet is installed and to start a payment
 * from an Activity with a transaction number and server mode.
 */
package payment;

import wallet.WalletChecker;

import android.app.Activity;
import android.content.Context;

import com.unionpay.UPPayAssistEx;

public class UnionPayWalletChecker implements WalletChecker {
  @Override
  public boolean isWalletInstalled(Context context) {
    return UPPayAssistEx.checkWalletInstalled(context);
  }

  public void startPay(Activity activity, int mode, String tn, String serverMode) {
    UPPayAssistEx.startPay(activity, null, null, tn, serverMode);
  }
}
