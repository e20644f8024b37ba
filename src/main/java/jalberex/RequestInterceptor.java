/*
 * Base for OkHttp request handlers: `shouldIntercept` decides whether a request is taken, and
 * `intercept` must return a non-null Response for it.
 */
package jalberex;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

abstract public class RequestInterceptor {

  abstract public boolean shouldIntercept(@NotNull Request request);

  @NotNull abstract public Response intercept(@NotNull Request request);
}
