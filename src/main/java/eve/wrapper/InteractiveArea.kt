package eve.wrapper

import com.google.common.base.Supplier
import com.kwai.framework.model.router.RouteType
import route.request.RouteBaseUrlProvider
import routing.Router

/** Routes Eve's API requests over the current API route. */
object InteractiveArea : Supplier<Router> {
    override fun get(): Router = RouteBaseUrlProvider(RouteType.API)
}
