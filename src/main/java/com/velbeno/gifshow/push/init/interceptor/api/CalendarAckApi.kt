/*
 * Builds a calendar RPC service client from the host and OkHttp client of one KrnDynamicHostView,
 * with a lazy holder so the build runs only on first use.
 */
package com.velbeno.gifshow.push.init.interceptor.api

import com.android.kwai.foundation.network.clientfactory.AbsKwaiOkHttpClientFactory
import hostconfig.KrnDynamicHostView
import okhttp3.OkHttpClient
import net.valvodex.RpcBuilders

object CalendarAckApi {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads build the service once.
     */
    val lazyApiService = lazy(CalendarAckApi::getCalendarApiService)

    @Suppress("UNCHECKED_CAST")
    fun getCalendarApiService(): CalendarApiService {
        val hostView = KrnDynamicHostView()
        val apiOkhttpClient = hostView.apiOkhttpClient
        val apiHost = hostView.apiHost
        // A direct call builds a new service each time, while lazyApiService keeps one.
        return RpcBuilders.newBuilder()
            .setOkHttpClientFactory(object : AbsKwaiOkHttpClientFactory() {
                // Every request type shares the same API client
                override fun <T : OkHttpClient?> makeOkHttpClient(type: String?): T {
                    return apiOkhttpClient as T
                }
            }).with()
            .host(apiHost)
            .rpcService(CalendarApiService::class.java).build() as CalendarApiService
    }
}
