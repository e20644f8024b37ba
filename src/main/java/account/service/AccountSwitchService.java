package account.service;

import java.util.HashMap;
import java.util.Map;

import account.api.AccountApi;
import account.model.AccountItem;
import io.reactivex.Observable;
import model.LoginResponse;
import plugin3.ServiceLocator;
import response.ResponseMapper;

/**
 * Logs in as another saved account with the tokens stored for it.
 */
public class AccountSwitchService {

    public Observable<LoginResponse> switchTo(AccountItem account, int switchType) {
        Map<String, String> params = new HashMap<>();
        params.put("targetUserId", account.mUserId);
        params.put("targetToken", account.mToken);
        params.put("targetServiceToken", account.mApiServiceToken);
        params.put("switchType", String.valueOf(switchType));
        return ((AccountApi) ServiceLocator.get(1559932927)).switchUser(params).map(new ResponseMapper<>());
    }
}
