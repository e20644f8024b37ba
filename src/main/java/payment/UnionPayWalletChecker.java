package payment;

import wallet.WalletChecker;

import android.content.Context;

import com.unionpay.UPPayAssistEx;

/**
 * Detection is left entirely to the UnionPay SDK, and the result is not cached here.
 */
public class UnionPayWalletChecker implements WalletChecker {
  @Override
  public boolean isWalletInstalled(Context context) {
    return UPPayAssistEx.checkWalletInstalled(context);
  }
}
