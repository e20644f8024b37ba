/*
 * An RxJava error consumer that reports unexpected failures of one Retrofit call as a
 * "social_network_error" event. It drops KwaiException, AntispamException and RetrofitException,
 * and any throwable whose message contains "Network disconnected" or "NetworkException". For
 * anything else it takes the request's encoded URL path, or an empty string, and the throwable's
 * stack trace. It serializes both into a NetworkErrorEvent with Gson and publishes the JSON
 * through EventHub.
 */
package ba3;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.performance.stability.crash.monitor.util.ExceptionUtils;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.RetrofitException;

import kotlin.text.StringsKt;

import io.reactivex.functions.Consumer;

import app.eventbus2.EventHub;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.jetbrains.annotations.Nullable;

import app.data.gson.GsonConfig;

import retrofit2.Call;

public final class NetworkErrorConsumer implements Consumer {
    
    /**
     * Can be null; in that case events are still published, with an empty path.
     */
    @Nullable
    public Call<Object> retrofitCall;

    public NetworkErrorConsumer(@Nullable Call<Object> call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkErrorConsumer.class, "1")) {
            return;
        }
 
        this.retrofitCall = call;
    }

    @Override
    public void accept(Object obj) {
        // Cast without a check: the consumer must only be attached where errors are delivered.
        Throwable throwable = (Throwable) obj;
        if (PatchProxy.applyVoidOneRefs(throwable, this, NetworkErrorConsumer.class,
                        "2")) {
            return;
        }

        // These typed failures are skipped before any message inspection.
        if (throwable instanceof KwaiException || throwable instanceof AntispamException
                || throwable instanceof RetrofitException) {
            return;
        }

        String disconnectMessage;
        // ignoreCase is false, so "network disconnected" in lower case does not match and the
        // error is reported.
        boolean isNetworkDisconnect = throwable != null && (disconnectMessage = throwable.getMessage()) != null
                && StringsKt.contains(disconnectMessage, "Network disconnected", false);
        if (isNetworkDisconnect) {
            return;
        }
        String errorMessage;
        boolean isNetworkError = throwable != null && (errorMessage = throwable.getMessage()) != null
                && StringsKt.contains(errorMessage, "NetworkException", false);
        if (isNetworkError) {
            return;
        }

        Call<Object> call = this.retrofitCall;
        String path = null;
        if (call != null) {
            Request request = call.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    path = url.encodedPath();
                }
            }
        }
        if (path == null) {
            path = "";
        }

        String message;
        // The literal string "null" is sent rather than a null, because NetworkErrorEvent rejects
        // null fields.
        if (throwable == null || (message = ExceptionUtils.getStackTraceString(throwable)) == null) {
            message = "null";
        }

        // Mask 12 sets bits 4 and 8 of NetworkErrorEvent's constructor, so type becomes "net" and
        // message becomes "", with the stack trace carried in error.
        EventHub.publish$default("social_network_error",
                GsonConfig.GSON.toJson(new NetworkErrorEvent(path, message, null, null, 12, null)), null, null,
                12, null);
    }
}
