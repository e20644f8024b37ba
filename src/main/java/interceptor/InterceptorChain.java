package interceptor;

import krnpage.KrnPage;
import launch.RnLaunchModel;

/**
 * The default steps of an InterceptorRegistry.Interceptor, for interceptors that leave a step as it is.
 */
public final class InterceptorChain {

    private InterceptorChain() {
    }

    /** The default beforeShow: the launch model goes on unchanged. */
    public static RnLaunchModel intercept(InterceptorRegistry.Interceptor interceptor, KrnPage krnPage, RnLaunchModel launchModel) {
        return launchModel;
    }
}
