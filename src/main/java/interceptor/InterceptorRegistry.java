package interceptor;

import com.kwai.kds.krn.api.page.KwaiRnFragment;

import krnpage.KrnPage;
import launch.RnLaunchModel;

/**
 * Interceptors of a KRN page's launch: each may look at or replace the launch model before the
 * page loads and before it shows.
 */
public final class InterceptorRegistry {

    private InterceptorRegistry() {
    }

    public interface Interceptor {
        /** Called before the fragment loads the page; returns the launch model to load. */
        RnLaunchModel beforeLoad(KwaiRnFragment krnPage, RnLaunchModel launchModel);

        /** Called before the page shows; returns the launch model to show. */
        RnLaunchModel beforeShow(KrnPage krnPage, RnLaunchModel launchModel);
    }
}
