// Stands in for the gateway pay SDK's Alipay withdraw provider: no Alipay account can be authorized or bound here, so both answer failure.
package com.velbeno.gateway.pay.withdraw;

import android.app.Activity;

import app.pay.AbstractWithdrawProvider;
import app.pay.auth.AuthThirdAccountResult;
import app.pay.model.BindResult;

import io.reactivex.Observable;

public class AlipayWithdrawProvider extends AbstractWithdrawProvider {
    public AlipayWithdrawProvider(Activity context) {
        super(context);
    }

    @Override
    public Observable<AuthThirdAccountResult> authenticate(String sign) {
        return Observable.just(AuthThirdAccountResult.fail(null, "alipay unavailable"));
    }

    @Override
    public Observable<BindResult> bindAccount(String mobile, String smsCode) {
        return Observable.just(BindResult.fail("alipay unavailable"));
    }
}
