package app.api;

import io.reactivex.Observable;

import net.sydalor.ApiResponse2;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/** The live player's log upload: one multipart "file" part with a header and the log lines. */
public interface LiveLogApiService {
    @Multipart
    @POST("n/live/log/upload")
    Observable<ApiResponse2<Object>> uploadLog(@Part MultipartBody.Part file);
}
