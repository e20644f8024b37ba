/*
 * Page state contract: active, ready and loading checks, a loading setter, reset, release, and a
 * status query answered asynchronously through a ValueCallback.
 */
package quavetor;

import android.webkit.ValueCallback;

public interface PageStateController {
    boolean isActive();

    boolean isReady();

    void resetState();

    void queryStatus(ValueCallback<Boolean> callback);

    void release();

    boolean isLoading();

    void setLoading(boolean isLoading);
}
