/*
 * Retrofit call adapter factory that handles only Observable return types. It takes the next
 * adapter in Retrofit's chain for the same type and wraps each Call in LeiaCall before passing it
 * on.
 */
package app.device4

import leia.LeiaCall
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class LeiaAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the remaining factories.
        if (CallAdapter.Factory.getRawType(returnType) != Observable::class.java) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return DelegatingAdapter(adapter)
    }

    class DelegatingAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<Any>): Any {
            return delegate.adapt(LeiaCall(call))
        }
    }
}
