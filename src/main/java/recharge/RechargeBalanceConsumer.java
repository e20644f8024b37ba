package recharge;

import android.content.Context;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Opens the recharge page once the wallet data is refreshed, so the page's balance is the new one.
 */
public final class RechargeBalanceConsumer implements Consumer<Object> {
    public final Context context;
    public final String type;
    public final Map<String, String> params;

    public RechargeBalanceConsumer(Context context, String type, Map<String, String> params) {
        this.context = context;
        this.type = type;
        this.params = params;
    }

    @Override
    public void accept(Object response) {
        KsCoinRechargeLauncher.openRechargeWebPage(context, type, params);
    }
}
