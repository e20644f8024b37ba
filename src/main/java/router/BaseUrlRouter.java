package router;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import routing.Router;

/**
 * Routes to one of the given base urls, starting with the first; a failed response moves on to the next.
 */
public class BaseUrlRouter extends Router {
    private final List<String> urls;
    private int index;

    public BaseUrlRouter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public String getBaseUrl(Request request) {
        return urls.get(index % urls.size());
    }

    @Override
    public void onResponse(Response response) {
        if (!response.isSuccessful()) {
            index++;
        }
    }
}
