package app.base2;

/**
 * How an install dialog handles development errors: whether it retries, and how often.
 */
public class InstallOptions {
    public boolean retryEnabled;
    public int maxRetryCount;
}
