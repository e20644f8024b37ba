package app.login;

import java.util.Map;

import account.api.AccountApi;
import app.rx.ThrowingFunction;
import io.reactivex.functions.Consumer;
import model.LoginResponse;
import plugin3.ServiceLocator;
import response.ResponseMapper;

/**
 * Builds the loginByOldMobile request of step 8, the phone password check that repeats a login.
 */
public final class ExpConfigManager implements ThrowingFunction {
    public final LoginStrategyType8 step;
    public final Map params;

    public ExpConfigManager(LoginStrategyType8 step, Map params) {
        this.step = step;
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) {
        step.loginService.prepareParams(params);
        return ((AccountApi) ServiceLocator.get(1559932927)).loginByOldMobile(params).map(new ResponseMapper<>()).doOnNext(new Consumer<LoginResponse>() {
            @Override
            public void accept(LoginResponse response) {
                step.loginService.beforeHandle(response);
                step.loginService.afterHandle(response);
            }
        });
    }
}
