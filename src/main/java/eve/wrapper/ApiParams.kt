package eve.wrapper

import app.deviceinfo.RequestParamsProvider
import com.google.common.base.Supplier
import params.RequestBlocker
import route.request.SignedRequestHeaders

/** Signs Eve's API requests with the app's request params. */
object ApiParams : Supplier<RequestBlocker> {
    override fun get(): RequestBlocker = SignedRequestHeaders(RequestParamsProvider())
}
