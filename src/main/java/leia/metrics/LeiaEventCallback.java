package leia.metrics;

@kotlin.e_2
public interface LeiaEventCallback {
    /**
     * markCanceled suppresses the callEnd report. onRetryAttempt then reports directly.
     */
    void markCanceled();

    void onRetryAttempt(int retryAttempt);
}
