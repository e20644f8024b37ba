package multisource;

/**
 * A play-source error: what went wrong and the player's what/extra codes that came with it. The
 * error is replaced when it is mapped to a switch error code.
 */
public class RetryErrorInfo {
    public Throwable error;
    public final int what;
    public final int extra;

    public RetryErrorInfo(Throwable error, int what, int extra) {
        this.error = error;
        this.what = what;
        this.extra = extra;
    }
}
