package eve.wrapper

import com.google.common.base.Supplier
import com.kwai.framework.model.router.RouteType
import route.request.RouteBaseUrlProvider
import routing.Router

/** Routes Eve's norrora requests over the current norrora route. */
object DisplayOptions : Supplier<Router> {
    override fun get(): Router = RouteBaseUrlProvider(RouteType.NORRORA)
}
