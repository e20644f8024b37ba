package app.wallet;

import com.velbeno.gifshow.model.response.WalletResponse;

/**
 * Added to the payment manager; hears each wallet response it accepts, on the main thread.
 */
public interface WalletListener {
    void onUpdate(WalletResponse walletResponse);
}
