package wallet;

import android.content.Context;

/**
 * Tells whether a payment wallet app is installed.
 */
public interface WalletChecker {
    boolean isWalletInstalled(Context context);
}
