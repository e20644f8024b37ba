package upgrade.flow;

import android.app.Application;

import appcontext.AppContextHolder;
import upgrade.UpgradeChecker;
import upgradecheck.UpgradeCheckService;

/**
 * What the upgrade flow needs from the app: the Application and the activity it shows its messages
 * on.
 */
public final class AppContext {

    public static ActivityProvider activityProvider;

    public static Application getApplication() {
        return AppContextHolder.getApplication();
    }

    /**
     * Set by whoever starts an upgrade; until then a provider that knows no activity.
     */
    public static ActivityProvider getActivityProvider() {
        ActivityProvider provider = activityProvider;
        if (provider == null) {
            return () -> null;
        }
        return provider;
    }

    public static final UpgradeService upgradeService = new UpgradeService();

    public static UpgradeService getUpgradeService() {
        return upgradeService;
    }

    public static final class UpgradeService {
        public final UpgradeCheckService manager = new UpgradeChecker();

        public UpgradeCheckService getManager() {
            return manager;
        }
    }
}
