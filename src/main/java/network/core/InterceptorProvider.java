/*
 * Factory for an OkHttp Interceptor, annotated never to return null.
 */
package network.core;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public interface InterceptorProvider {
  @NotNull
  Interceptor createInterceptor();
}
