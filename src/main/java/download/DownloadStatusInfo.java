package download;

/**
 * How one offline package download went: the KDiff (incremental patch) timings and the reason
 * the package was not patched.
 */
public final class DownloadStatusInfo {
    public Boolean hasKDiff;
    public Long KDiffSt;
    public Long KDiffEt;
    public Long KDiffErrorEt;
    public String KDiffErrorMsg;
    public Integer notPatchCode;
    public String notPatchMsg;

    public void report(int code, String message) {
        notPatchCode = code;
        notPatchMsg = message;
    }
}
