/*
 * Connects AdapterHolder's prepare-and-adapt hooks to a CallAdapterDelegate, passing both steps
 * straight to it.
 */
package app.net.sign;

import com.velbeno.retrofit.CallAdapterDelegate;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;

import retrofit2.Call;

public final class RetrofitAdapterFactory extends AdapterHolder.CallAdapterFactory {
    /**
     * RetrofitManager passes its RetrofitConfig here, which therefore is a CallAdapterDelegate.
     */
    public final CallAdapterDelegate client;

    public RetrofitAdapterFactory(CallAdapterDelegate callAdapterDelegate) {
        this.client = callAdapterDelegate;
    }

    @Override
    public Call<Object> prepareCall(Call<Object> call) {
        return this.client.prepareCall(call);
    }

    @Override
    public Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotationArr) {
        return this.client.adaptResult(observable, call, annotationArr);
    }
}
