package environment;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The environment the emotion module runs in: the signed-in account whose data it keeps.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    public final Account account = new Account();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isEnabled() {
        return account != null;
    }

    public static final class Account {
        public String getUserId() {
            return QCurrentUser.me().getId();
        }
    }
}
