package app.pay.api;

import holder.ResultHolder;

import io.reactivex.Observable;

/**
 * Binds a third-party pay account to the user's wallet. Payment is a stand-in here: no account can
 * be bound, so every bind fails.
 */
public final class AccountService {
    private static final AccountService INSTANCE = new AccountService();

    public static AccountService getInstance() {
        return INSTANCE;
    }

    public Observable<ResultHolder> bind(String provider, String accountId, String authCode, String token) {
        return Observable.error(new IllegalStateException(provider + " account binding unavailable"));
    }
}
