/*
 * A reactive mapping step that turns upstream authorization parameters into an authorization
 * result by running the request within the mapping call.
 */
package app.pay;

import com.alipay.sdk.app.AuthTask;

import io.reactivex.functions.Function;

import app.pay.model.AlipayAuthParams;
import app.pay.model.AlipayAuthResult;

import com.velbeno.gateway.pay.withdraw.AlipayWithdrawProvider;

public final class AlipayAuthMapper implements Function {
    public final AlipayWithdrawProvider context;

    public AlipayAuthMapper(AlipayWithdrawProvider alipayWithdrawProvider) {
        this.context = alipayWithdrawProvider;
    }

    @Override
    public final Object apply(Object o) {
        // The upstream item must be an AlipayAuthParams. Any other type fails with a
        // ClassCastException inside the stream.
        AlipayAuthParams it = (AlipayAuthParams) o;
        return new AlipayAuthResult(new AuthTask(context.context).authV2(it.getAuthParamsStr(), true), true);
    }
}
