// Stands in for the KDiff patch SDK's config: there is no bsdiff engine here, so kdiff is off and every patch fails with its times and reason recorded.
package patch;

public final class PatchConfig {
    private Long kDiffStartTime;
    private Long kDiffEndTime;
    private Long kDiffErrorTime;
    private String kDiffErrorMsg;

    public boolean isKDiffEnabled() {
        return false;
    }

    // Returns 1 when the patch was applied; here it never is.
    public synchronized Integer applyPatch(String type, String oldPath, String patchPath, String outPath) {
        kDiffStartTime = System.currentTimeMillis();
        kDiffEndTime = null;
        kDiffErrorTime = System.currentTimeMillis();
        kDiffErrorMsg = "no " + type + " engine for " + patchPath;
        return 0;
    }

    public synchronized Long getKDiffStartTime() {
        return kDiffStartTime;
    }

    public synchronized Long getKDiffEndTime() {
        return kDiffEndTime;
    }

    public synchronized Long getKDiffErrorTime() {
        return kDiffErrorTime;
    }

    public synchronized String getKDiffErrorMsg() {
        return kDiffErrorMsg;
    }
}
