package remote;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import plugin.FailureListener;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Server calls of the model manager. */
public interface PluginApi {
    @POST("n/model/diff")
    Observable<FailureListener> diff(@Body RequestBody body);
}
