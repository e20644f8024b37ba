/*
 * authenticate takes a sign string, and bindAccount takes a mobile number and SMS code. Each
 * returns an Observable of its result.
 */
package app.pay;

import io.reactivex.Observable;

import app.pay.auth.AuthThirdAccountResult;
import app.pay.model.BindResult;

/**
 * 提现逻辑接口
 * 第三方提现必须实现该接口，在这里实现授权、bind等行为
 */
public interface WithdrawProvider {
    Observable<AuthThirdAccountResult> authenticate(String sign);

    Observable<BindResult> bindAccount(String mobile, String smsCode);
}
