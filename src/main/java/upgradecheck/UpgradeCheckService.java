package upgradecheck;

public interface UpgradeCheckService {

    void checkUpgrade(UpgradeCallback callback, boolean isManually, boolean needToast);
}
