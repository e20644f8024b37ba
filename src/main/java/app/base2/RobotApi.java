/*
 * Retrofit declaration of a suspending POST to api/robot/send, with key as a query parameter and
 * the request body sent as given. The Continuation parameter is how a Kotlin suspend function
 * looks from Java.
 */
package app.base2;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RobotApi {
    @POST("api/robot/send")
    @Nullable
    Object sendRobotMessage(@Query("key") @NotNull String key, @Body @NotNull RequestBody requestBody, @NotNull Continuation<? super Response<JSONObject>> continuation);
}
