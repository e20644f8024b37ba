package routing;

import androidx.annotation.NonNull;

import okhttp3.Request;
import okhttp3.Response;

/** Picks the base url of a request and hears its response. */
public abstract class Router {
    @NonNull
    public abstract String getBaseUrl(@NonNull Request request);

    public void onResponse(@NonNull Response response) {
    }
}
