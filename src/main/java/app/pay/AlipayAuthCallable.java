/*
 * Runs an authorization request built from a fixed parameter string and wraps the response in an
 * AlipayAuthResult.
 */
package app.pay;

import com.alipay.sdk.app.AuthTask;

import java.util.concurrent.Callable;

import app.pay.model.AlipayAuthResult;

import com.velbeno.gateway.pay.withdraw.AlipayWithdrawProvider;

public final class AlipayAuthCallable implements Callable {
    public final AlipayWithdrawProvider context;
    public final String authParam;

    public AlipayAuthCallable(AlipayWithdrawProvider alipayWithdrawProvider, String authParam) {
        this.context = alipayWithdrawProvider;
        this.authParam = authParam;
    }

    @Override
    public final Object call() {
        // authV2 is invoked synchronously inside call. The provider's context field supplies the
        // Activity for AuthTask, and the result exists only after the request returns.
        return new AlipayAuthResult(new AuthTask(this.context.context).authV2(this.authParam, true), true);
    }
}
