/*
 * Second step of the binding flow: an authorization result decides whether to call the account
 * service or emit a failure. It returns an Observable, so the caller must flatten it rather than
 * use it as a plain value.
 */
package app.pay;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Objects;

import app.pay.api.AccountService;
import app.pay.api.PayLogger;
import app.pay.model.AlipayAuthResult;
import app.pay.model.BindResult;
import rx.retry.ResultExtractor;

import com.velbeno.gateway.pay.withdraw.AlipayWithdrawProvider;
import com.velbeno.gateway.pay.withdraw.BindErrorHandler;

public final class AlipayBindMapper implements Function {
    public final AlipayWithdrawProvider context;
    public final String accountId;
    public final String token;

    public AlipayBindMapper(AlipayWithdrawProvider alipayWithdrawProvider, String accountId, String token) {
        this.context = alipayWithdrawProvider;
        this.accountId = accountId;
        this.token = token;
    }

    @Override
    public final Object apply(Object o) {
        AlipayAuthResult authResult = (AlipayAuthResult) o;
        // Fails fast with a NullPointerException if the provider is null, before any logging or
        // network call.
        Objects.requireNonNull(this.context);
        PayLogger.debug("alipay bind, authResult =" + authResult.toString());
        // Both status fields must match exactly, "9000" and "200". Any other combination skips the
        // bind call.
        if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
            // Bound under the "alipay" type with the auth code from the result. Errors are
            // replaced by the fallback result, so the returned stream emits a BindResult instead
            // of failing.
            return AccountService.getInstance()
                    .bind("alipay", this.accountId, authResult.getAuthCode(), this.token)
                    .map(new ResultExtractor<>())
                    .onErrorReturn(BindErrorHandler.fallback);
        }
        // The failure message is a string resource resolved through the provider's Activity.
        return Observable.just(BindResult.fail(this.context.context.getString(2131770051)));
    }
}
