/*
 * Callback contract for the start, finish and error of an operation.
 */
package photolike;

public interface LikeStatusCallback {
    void onError(Throwable throwable);

    void onFinish();

    void onStart();
}
