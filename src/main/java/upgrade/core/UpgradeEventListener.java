package upgrade.core;

/**
 * The caller's view of one upgrade: download progress, package ready, flow finished.
 */
public interface UpgradeEventListener {

    void onProgress(int progress);

    void onReady();

    void onFinish();
}
