package app.payment.callback;

import com.velbeno.gifshow.model.response.BalanceResponse;

public interface ResponseListener {
    void onResponse(BalanceResponse response);
}
