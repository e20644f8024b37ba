package app.collect;

import app.bind.ApiResponse2;
import app.bind.BindClickResult;
import app.net.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface CollectApi {
    /**
     * The body is sent as raw bytes, so callers must pass an already-encoded RequestBody.
     */
    @Headers({"Content-Type:application/octet-stream"})
    @POST("n/tag/action/collect")
    Observable<ApiResponse2<BindClickResult>> collect(@Body RequestBody requestBody);
}
