/*
 * Declares a Retrofit endpoint that POSTs an already-built request body and returns a wrapped
 * BindClickResult through an RxJava Observable.
 */
package app.collect;

import net.sydalor.ApiResponse2;
import response.BindClickResult;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import io.reactivex.Observable;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface CollectApi {
    /**
     * The server sees the body as raw bytes, so callers must encode the payload themselves before
     * wrapping it in the RequestBody.
     */
    @Headers({"Content-Type:application/octet-stream"})
    @POST("n/tag/action/collect")
    Observable<ApiResponse2<BindClickResult>> collect(@Body RequestBody requestBody);
}
