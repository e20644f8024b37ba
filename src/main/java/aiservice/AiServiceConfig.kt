package aiservice

import io.reactivex.Observable

data class AiServiceConfig(val delay: Long, val services: List<String>) {
    @Transient
    var loader: ((String) -> Observable<Any?>)? = null

    val serviceNames: ServiceNames
        get() = ServiceNames(services)

    class ServiceNames(private val list: List<String>) {
        fun names(): List<String> = list
    }
}
