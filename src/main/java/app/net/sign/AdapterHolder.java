/*
 * Defines the Retrofit call adapter step that sits in front of the Observable adapter, plus a
 * static slot for overriding the Rx factory. Each call goes through prepareCall, the next adapter,
 * and then adaptResult. The factory field is read by RetrofitManager.buildRetrofit.
 */
package app.net.sign;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class AdapterHolder {
    /**
     * When non-null, RetrofitManager.buildRetrofit registers this factory instead of
     * RxAdapterFactory. It then becomes the delegate that CallAdapterFactory finds through
     * nextCallAdapter.
     */
    public static CallAdapter.Factory factory;

    public static abstract class CallAdapterFactory extends CallAdapter.Factory {
        public abstract Observable<?> adaptResult(Observable<?> observable, Call<Object> call, Annotation[] annotationArr);

        public abstract Call<Object> prepareCall(Call<Object> call);

        @Override // retrofit2.CallAdapter.Factory
        public CallAdapter<?, ?> get(Type type, final Annotation[] annotationArr, Retrofit retrofit) {
            // Returning null tells Retrofit to try the next registered factory, so non-Observable
            // return types are not affected.
            if (CallAdapter.Factory.getRawType(type) != Observable.class) {
                return null;
            }
            // nextCallAdapter skips this factory, so the delegate is the first later factory that
            // handles the type.
            final CallAdapter delegate = retrofit.nextCallAdapter(this, type, annotationArr);
            return new CallAdapter<Object, Object>() {
                @Override // retrofit2.CallAdapter
                public Object adapt(Call<Object> call) {
                    // The same prepared call is passed to both the delegate and adaptResult, so
                    // they see one call object.
                    Call<Object> preparedCall = CallAdapterFactory.this.prepareCall(call);
                    return CallAdapterFactory.this.adaptResult((Observable) delegate.adapt(preparedCall), preparedCall, annotationArr);
                }

                @Override // retrofit2.CallAdapter
                public Type responseType() {
                    // Reporting the delegate's body type keeps converter selection unchanged by
                    // this wrapper.
                    return delegate.responseType();
                }
            };
        }
    }
}
