// Stands in for the Kwai push SDK's interceptor process support: interceptors run in the main process unless they say otherwise.
package interceptor;

import com.kwai.android.common.intercept.Interceptor;

public final class InterceptorSupport {
    public static final int PROCESS_MAIN = 1;

    private InterceptorSupport() {
    }

    public static int defaultSupportProcess(Interceptor<?> interceptor) {
        return PROCESS_MAIN;
    }
}
